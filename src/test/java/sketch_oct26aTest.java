import static org.junit.Assert.*;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import processing.core.PApplet;

// Runs the real sketch in a window (needs an X display, such as Xvfb).
public class sketch_oct26aTest {
  sketch_oct26a s;
  int sky = 0xFFC8C8FF, band = 0xFF64C864;

  // the sketch draws on its own thread, so wait up to five seconds
  static boolean soon(BooleanSupplier c) throws InterruptedException {
    for (int i = 0; i < 250; i++) {
      if (c.getAsBoolean()) return true;
      Thread.sleep(20);
    }
    return false;
  }

  void key(char k) {
    // Sets the key and calls the handler on the test thread, without a real key event.
    s.key = k;
    s.keyPressed();
  }

  void start() throws Exception {
    s = new sketch_oct26a();
    PApplet.runSketch(new String[] { "sketch_oct26a" }, s);
    assertTrue(soon(() -> s.frameCount > 2));
  }

  // closes the window, so that no later key reaches it
  @After public void close() {
    // Stays null in a test that never calls start.
    if (s != null) s.frame.dispose();
  }

  @Test public void startsOnTheDayScene() throws Exception {
    start();
    assertEquals(700, s.width);
    assertEquals(500, s.height);
    assertEquals(250, s.surface, 0);
    assertTrue(soon(() -> s.get(10, 100) == sky && s.get(10, 300) == band));
    assertTrue(soon(() -> s.get(600, 50) == 0xFFFFFF00));   // sun
  }

  @Test public void dayShowsTheBirdAndThreeFish() throws Exception {
    start();
    // by frame 200 fish have turned at the bottom and at both sides
    assertTrue(soon(() -> s.frameCount > 200));
    s.noLoop();
    // Waits for the frame in progress to finish, so that the fields and pixels read below all come
    // from one frame.
    Thread.sleep(200);
    assertTrue(s.birdX > 300);
    assertNotEquals(sky, s.get((int) s.birdX, (int) s.birdY));
    assertTrue(s.fX != s.gX && s.gX != s.hX && s.hX != s.fX);
    float[][] fish = { { s.fX, s.fY }, { s.gX, s.gY }, { s.hX, s.hY } };
    for (float[] f : fish) {
      // a fish may pass an edge by one step before it turns
      assertTrue(f[0] > -3 && f[0] < 703 && f[1] > 246 && f[1] < 504);
      assertNotEquals(band, s.get((int) f[0], (int) f[1]));
    }
  }

  @Test public void nightShowsTheWitchAndTheOctopus() throws Exception {
    start();
    key('n');
    float x = s.witchX;
    assertTrue(soon(() -> s.witchX < x));
    for (int y : new int[] { 240, 290 }) {   // head, tentacle
      assertTrue(soon(() -> s.get(355, y) != 0xFF6464FF && s.get(355, y) != band));
    }
  }

  @Test public void lowerCaseKeysSwitchTheScene() throws Exception {
    start();
    // Only lower-case keys switch: 'N' leaves the day scene, and 'D' below leaves night.
    key('N');
    assertTrue(s.day);
    key('n');
    assertTrue(soon(() -> s.get(350, 50) == 0xFFC89696));   // moon
    key('D');
    assertFalse(s.day);
    key('d');
    assertTrue(soon(() -> s.get(600, 50) == 0xFFFFFF00));   // sun
  }

  @Test public void qEndsTheProgram() throws Exception {
    // Runs in its own JVM, so that its exit value can be read.
    Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "sketch_oct26a")
        .inheritIO().start();
    Robot r = new Robot();
    r.mouseMove(512, 384);   // the middle of the screen, where the window opens
    // Keys sent before the window is open are lost, so q is pressed again every half second, up to
    // 30 times, until the process ends.
    for (int i = 0; i < 30 && p.isAlive(); i++) {
      r.keyPress(KeyEvent.VK_Q);
      r.keyRelease(KeyEvent.VK_Q);
      p.waitFor(500, TimeUnit.MILLISECONDS);
    }
    assertTrue(p.waitFor(5, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }
}
