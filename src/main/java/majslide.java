/*
 * An applet slideshow that draws a title image and cycles through ten images, with a background
 * thread advancing one slide every 1.5 seconds. The buttons resume or suspend that thread, or step
 * the shared index n forward or back and then pause. init loads the images and builds the
 * controls, start creates the thread once, and paint draws the current slide horizontally centered
 * below the title.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class majslide extends Applet implements Runnable {
  /**
   * n is the current slide index; every update keeps it within 0..9 so it can index img.
   */
  int n=0,sw=0;
  Image title ;
  Image[] img = new Image[10];
  Thread th = null;

  public void init() {
     this.setLayout(new BorderLayout());
     Container p = new Panel();

     Button bt1,bt2,bt3,bt4;
     p.add(bt1 = new Button("\u25B2PLAY"));
     p.add(bt2 = new Button("\u25A0STOP"));
     p.add(bt3 = new Button("\u25B2"));
     p.add(bt4 = new Button("\u25BC"));
     this.add("South",p);

     bt1.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) { th.resume(); }
     });

     bt2.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) { th.suspend(); }
     });

     bt3.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         // Wraps from 9 back to 0.
         n = (n+1)%10;
         repaint();
         // A manual step also pauses auto-advance until PLAY is pressed.
         th.suspend();
       }
     });

     bt4.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent e) {
         // Stepping back from 0 wraps to 9.
         n--; if(n < 0) n=9;
         repaint();
         th.suspend();
       }
     });

     title  = getImage(getDocumentBase(),"pic/title.jpeg");
     for(int i=0;i<10;i++){
        img[i]  = getImage(getDocumentBase(),"pic/img"+(i+1)+".jpeg");
     }

  }

  public void start() {
    // The guard keeps a repeated start call from creating a second thread.
    if (th == null) {
      th = new Thread(this);
      th.start();
    }
    repaint();
  }

  public void destroy() {
    th.stop();
  }

  public void paint(Graphics g) {
    g.drawImage(title,0,0,this);
    // With an applet width of 400 and a slide width of 300, x is (400-300)/2 = 50; y of 46 places
    // the slide below the title.
    g.drawImage(img[n],(getSize().width-img[n].getWidth(this))/2,46,this);
  }

  public void run() {
    for(;;) {
      try {
        Thread.sleep(1500);
      } catch(InterruptedException e) {}
      // Same wraparound as the forward button.
      n = (n+1)%10;
      repaint();
    }
  }

}
