/*
 * Shows a Swing window that prints Pascal's triangle, up to a row limit typed into a text field,
 * into an AWT list. Pressing the button clears the list, reads the limit and computes each entry
 * with a plain recursion that counts its calls in a shared field. When the radio button is
 * selected, each value is followed by that call count.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.List;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class Binomial extends JFrame {

  private JPanel       jPanel1         = new JPanel(null, true);
  private JLabel       jLabel1         = new JLabel();
  private JTextField   jTextField1     = new JTextField();
  private JButton      jButton1        = new JButton();
  private JRadioButton jRBCount        = new JRadioButton();
  private List         list1           = new List();

  // Baut das Fenster auf und zeigt es an
  public Binomial(String title) {
    super(title);
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

    // Fenster vorbereiten
    int frameWidth = 511;
    int frameHeight = 390;
    setSize(frameWidth, frameHeight);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the window on the screen using the size just set.
    int x = (d.width - getSize().width) / 2;
    int y = (d.height - getSize().height) / 2;
    setLocation(x, y);
    setResizable(false);
    Container cp = getContentPane();
    cp.setLayout(null);

    // Hauptpanel (oben):
    jPanel1.setBounds(0, 0, 505, 57);
    jPanel1.setOpaque(false);
    cp.add(jPanel1);

    // Berechnen-Knopf:
    jButton1.setBounds(376, 8, 121, 41);
    jButton1.setText("Berechnen");
    jButton1.setMargin(new Insets(2, 2, 2, 2));
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1_ActionPerformed(evt);
      }
    });
    jPanel1.add(jButton1);

    // Listenfeld
    list1.setBounds(8, 72, 489, 281);
    list1.setFont(new Font("Courier", Font.PLAIN, 12)); // Schriftart ändern
    cp.add(list1);

    // Beschriftung des Eingabefelds
    jLabel1.setBounds(8, 16, 101, 25);
    jLabel1.setText("Maximaler Index:");
    jPanel1.add(jLabel1);

    // n-Eingabefeld
    jTextField1.setBounds(112, 16, 41, 25);
    jTextField1.setText("6");
    jPanel1.add(jTextField1);

    // Rekursive Funktionsaufrufe zählen
    setTitle("Binomial-Koeffizienten");
    jRBCount.setBounds(184, 16, 169, 25);
    jRBCount.setText("Funktionsaufrufe zählen");
    jRBCount.setOpaque(false);
    jPanel1.add(jRBCount);

    // Fenster einblenden
    setVisible(true);
  }

  // Anzahl der rekursiven Aufrufe
  private int c = 0;

  // Funktion zur Berechnung der Binomial-Koeffizienten
  private int bino(int n, int k) {
    c++;
    // Pascal's rule without caching, so calls grow fast: bino(2,1) makes 3 calls (itself,
    // bino(1,0), bino(1,1)), and in general 2·C(n,k)−1. Needs 0 <= k <= n, which the caller's
    // loops ensure.
    return ((k == 0) || (k == n)) ? 1 : bino(n - 1, k - 1) + bino(n - 1, k);
  }

  // Berechnung
  public void jButton1_ActionPerformed(ActionEvent evt) {
    list1.clear();
    list1.add(String.format("Pascal'sches Dreieck:%n"));
    // Non-numeric text throws NumberFormatException; a negative limit leaves only the header.
    int n_max = Integer.parseInt(jTextField1.getText());
    for (int n = 0; n <= n_max; n++) {
      String s = "";
      for (int k = 0; k <= n; k++) {
        // Reset per entry so the count shown belongs to this one value only.
        c = 0;
        int b = bino(n, k);
        s += String.format("%6d", b);
        if (jRBCount.isSelected())
          s += "(" + c + ") ";
        else
          s += "  ";
      }
      // Each entry is 8 characters wide without counts, so 4 spaces per missing row shift rows by
      // half an entry; with a limit of 6, row 0 gets 24 spaces.
      for (int l = 0; l < n_max-n; l++) s = "    " + s;
      list1.add(s);
    }
  }

  // Hauptprogramm
  public static void main(String[] args) {
    new Binomial("Binomial-Koeffizienten");
  }
}
