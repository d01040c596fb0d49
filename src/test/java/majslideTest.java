/*
 * Tests the majslide applet through a proxy that acts as both its AppletStub and its
 * AppletContext. Each call with arguments returns a new 300x200 image and records the text of its
 * first argument in urls, so tests can tell which URL filled each image field. Tests then drive
 * the slide index n through start, the buttons and destroy, and check it over time.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Button;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;

public class majslideTest {
  majslide a = new majslide();
  HashMap<Object,String> urls = new HashMap<Object,String>();

  @Before public void init() throws Exception {
    a.setStub((AppletStub)Proxy.newProxyInstance(null, new Class[]{AppletStub.class, AppletContext.class},
      (p, m, v) -> {
        // A call with no arguments gets the document base or the proxy itself, so getAppletContext
        // yields this same object.
        if(v == null) return m.getName().equals("getDocumentBase") ? new URL("file:/show/") : p;
        Object i = new BufferedImage(300,200,BufferedImage.TYPE_INT_RGB);
        urls.put(i, "" + v[0]);
        return i;
      }));
    a.setSize(400,300);
    a.init();
  }

  /**
   * The button is picked by its index in the applet's first child container, and its first
   * listener is called with a null event.
   */
  void press(int b) {
    ((Button)((Container)a.getComponent(0)).getComponent(b)).getActionListeners()[0].actionPerformed(null);
  }

  void waitFor(int n) throws Exception {
    // Polls every 50 ms and fails after 40 polls, about two seconds, if n has not reached the
    // expected value.
    for(int t=0; a.n != n; t++) { assertTrue(t < 40); Thread.sleep(50); }
  }

  void paused(int n) throws Exception {
    Thread.sleep(2000); assertEquals(n, a.n);
  }

  @Test public void initAsksForPictures() {
    assertEquals("file:/show/pic/title.jpeg", urls.get(a.title));
    for(int i=0;i<10;i++) assertEquals("file:/show/pic/img"+(i+1)+".jpeg", urls.get(a.img[i]));
  }

  @Test public void paintCentresSlide() {
    BufferedImage c = new BufferedImage(400,300,BufferedImage.TYPE_INT_ARGB);
    a.paint(c.getGraphics());
    assertTrue(c.getRGB(0,0) != 0 && c.getRGB(50,245) != 0);
    // OR-ing both pixels requires each to stay fully transparent, which fixes the left edge of the
    // drawn slide at x 50 and its bottom row at y 245.
    assertEquals(0, c.getRGB(49,245) | c.getRGB(50,246));
  }

  @Test public void startRunsShowOnce() throws Exception {
    // Starting at 9, the index holds for half a second and then wraps to 0.
    a.n = 9; a.start();
    Thread t = a.th;
    Thread.sleep(500); assertEquals(9, a.n);
    waitFor(0);
    a.start(); assertSame(t, a.th);
    a.destroy(); t.join(3000); assertFalse(t.isAlive());
  }

  @Test public void stopPausesPlayResumes() throws Exception {
    a.start(); press(1); paused(0);
    press(0); waitFor(1);
  }

  @Test public void stepsWrapAndPause() throws Exception {
    // Button 2 steps from 9 to 0 and button 3 from 0 to 9, and the show then stays on that slide.
    a.start(); a.n = 9; press(2); paused(0);
    press(0); waitFor(1);
    a.n = 0; press(3); paused(9);
  }
}
