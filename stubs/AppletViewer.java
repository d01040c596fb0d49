// A plain stand-in for the applet host, which JDK 17 lacks. Run after the build, from the project root:
// java -cp target/classes stubs/AppletViewer.java majslide 400 300
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;

public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Applet a = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    // The document base here is the current directory, whereas the JDK appletviewer took it from
    // an HTML page.
    URL base = new File(".").toURI().toURL();
    a.setStub((AppletStub)Proxy.newProxyInstance(null, new Class[]{AppletStub.class, AppletContext.class},
      (p, m, v) -> m.getName().equals("getDocumentBase") ? base
        : m.getName().equals("getImage") ? Toolkit.getDefaultToolkit().getImage((URL)v[0]) : p));
    a.setPreferredSize(new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
    Frame f = new Frame(args[0]);
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    a.init();
    f.add(a);
    f.pack();
    f.setVisible(true);
    a.start();
  }
}
