import processing.core.PApplet;

public class sketch_oct26a extends PApplet {

String title = "title";
String author = "author";
  
  boolean day; // boolean lets us switch scenes
  int score;

  float surface; // for surface of "earth"
  // For bird
  float birdX;          // x position of bird
  float birdY;          // y position of bird 
  
  // For first fish
  float fX;
  float fY;
  float fDX;
  float fDY;

  // For second fish
  float gX;
  float gY;
  float gDX;
  float gDY;

  // For third fish
  float hX;
  float hY;
  float hDX;
  float hDY;

  // For witch
  float witchX;
  float witchY;

  // For octopus
  float octX;
  float octY;

public void setup() {
    size(700,500);
    // surface is set after size(), since height only holds 500 once size() has run; with 500 it is
    // 250.
    surface = height / 2;
    reset();
  }
  
  public void reset() {
    score = 0;
    
    day = true;
    
    birdX = 0;          
    birdY = surface / 2;
  
    fX = gX = hX = width/2;
    fY = gY = hY = height/2;
    // each fish gets its own speed, so the three part
    fDX = 2;    fDY = 1;
    gDX = -1;   gDY = 2;
    hDX = -2;   hDY = 3;
    
    witchX = width;
    witchY = surface/2;

    octX = width/2;
    octY = surface;
  }
  
  public void draw() {
    scene();              // creates background
    if (day) {
        bird(); 
        fish();
    } else {
        witch();
        octopus();
        }
        
    fill(0);
    text(title, 200, 20);
    text(author, 20, height - 20);
  }
  
  // creates background
  public void scene() {
  if (day) {
      background(200, 200, 255);      // sky background
      fill(255, 255, 0);            // yellow
      ellipse(width-100, 50, 50, 50);  // sun
    } else {
      background(100, 100, 255);
      fill(200, 150, 150);
      ellipse(width/2, 50, 50, 50); // moon
    }
    
    fill(100, 200, 100);            
    rectMode(CORNER);
    // Fills from the surface line to the bottom edge, so the lower half (height - surface) is the
    // ground or water band.
    rect(0, surface, width, height - surface);   
  }

  // creates bird
  public void bird() {
    birdX += 2;
    fill(0);
    ellipse(birdX, birdY, 20, 10);   // body
    triangle(birdX - 8, birdY, birdX + 8, birdY, birdX, birdY - 15);   // wing
  }
  
  // creates fish
  public void fish() {
    // each fish turns back at the edges of the band below the surface
    fX += fDX;
    fY += fDY;
    if (fX < 0 || fX > width) fDX = -fDX;
    if (fY < surface || fY > height) fDY = -fDY;
    gX += gDX;
    gY += gDY;
    if (gX < 0 || gX > width) gDX = -gDX;
    if (gY < surface || gY > height) gDY = -gDY;
    hX += hDX;
    hY += hDY;
    if (hX < 0 || hX > width) hDX = -hDX;
    if (hY < surface || hY > height) hDY = -hDY;

    fill(255, 150, 0);
    oneFish(fX, fY, fDX);
    oneFish(gX, gY, gDX);
    oneFish(hX, hY, hDX);
  }

  // draws one fish, its tail behind it
  public void oneFish(float x, float y, float dx) {
    ellipse(x, y, 30, 15);   // body
    float back = dx > 0 ? -1 : 1;   // the side it swims away from
    triangle(x + back * 12, y, x + back * 25, y - 8, x + back * 25, y + 8);   // tail
  }

  // witch
  public void witch() {
    // The witch moves 2 pixels left each frame and is never reset, so once witchX drops below
    // about -75 she stays off screen until reset() runs.
    witchX -= 2;
    fill(100, 50, 50);
    // CENTER makes the body centred on witchX, witchY; scene() switches back to CORNER before the
    // ground rectangle.
    rectMode(CENTER);
    rect(witchX, witchY, 40, 60);   // body

    // Head
    fill(255, 0, 0);
    ellipse(witchX, witchY - 40, 20, 20);

    // Hat
    fill(0);
    triangle(witchX-10, witchY-50, witchX+10, witchY-50, witchX, witchY-70);
    strokeWeight(3);
    stroke(0);
    line(witchX - 20, witchY - 50, witchX + 20, witchY - 50);

    // Broom
    strokeWeight(6); 
    stroke(200, 100, 0);
    line(witchX - 60, witchY + 30, witchX + 60, witchY + 30);

    strokeWeight(1);

    // Broom bristles
    float lineY = witchY + 20;
    // Eight bristles spaced 3 pixels apart span witchY+20 to witchY+41, straddling the broom line
    // at witchY+30.
    for(int i = 0; i < 8; i++) {
    line(witchX + 60, lineY, witchX + 75, lineY);
    lineY += 3;
    }

    // Stroke is turned off so later shapes, such as the next frame's scene and text, draw without
    // the broom's outline.
    noStroke();

  }
  public void octopus() {
    // Head
    fill(150, 50, 200);
    ellipse(octX, octY, 50, 50);

    // Tentacles
    strokeWeight(4);
    stroke(150, 50, 200);
    for (int i = 0; i < 4; i++) {
      line(octX - 15 + i * 10, octY + 20, octX - 15 + i * 10, octY + 50);
    }
    strokeWeight(1);
    noStroke();
  }
    
    
  /* Key pressed so that we can switch levels. */
  
  public void keyPressed() {
   // Only lowercase keys match, so 'D', 'N' and 'Q' do nothing.
   if (key == 'd') {
     day = true;
   }
   if (key == 'n') {
     day = false;
   }
   if (key == 'q') {
     exit();
   }
  }
  static public void main(String[] passedArgs) {

        String[] appletArgs = new String[] { "--bgcolor=#D4D0C8", "sketch_oct26a" };

        PApplet.main(appletArgs);

    }
}
