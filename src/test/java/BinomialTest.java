/*
 * Opens a fresh window before each test and disposes it afterwards, so rows never carry over
 * between tests. The field, radio button, button and AWT list are found by a recursive search of
 * the frame's components. Each test sets an index and a mode, clicks the button on the event
 * thread, and checks the list rows.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.List;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Drives the window that Binomial.main opens, through its components only.
class BinomialTest {
  private Frame frame;
  private JTextField field;
  private JRadioButton count;
  private JButton button;
  private List list;

  @BeforeEach
  void start() {
    Binomial.main(new String[0]);
    // Every displayable frame is assigned in turn, so the last one in the array is kept and frames
    // disposed by earlier tests are skipped.
    for (Frame f : Frame.getFrames())
      if (f.isDisplayable()) frame = f;
    field = find(frame, JTextField.class);
    count = find(frame, JRadioButton.class);
    button = find(frame, JButton.class);
    list = find(frame, List.class);
  }

  @AfterEach
  void close() {
    frame.dispose();
  }

  /**
   * Searches depth first and returns the first match in component order, or null if there is none.
   */
  private static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      if (child instanceof Container) {
        T found = find((Container) child, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  private String[] compute(String n, boolean counting) throws Exception {
    // invokeAndWait waits for the click to finish before the list is read. An exception thrown
    // there reaches the caller wrapped in InvocationTargetException, which the last test relies
    // on.
    SwingUtilities.invokeAndWait(() -> {
      field.setText(n);
      count.setSelected(counting);
      button.doClick();
    });
    return list.getItems();
  }

  @Test
  void mainOpensWindowWithPresetIndex() {
    assertTrue(frame.isVisible());
    assertEquals("Binomial-Koeffizienten", frame.getTitle());
    assertEquals("6", field.getText());
  }

  @Test
  void printsCentredTriangle() throws Exception {
    String[] items = compute("4", false);
    assertEquals(6, items.length);
    assertEquals("Pascal'sches Dreieck:", items[0].strip());
    // Each entry takes eight characters, so the five-entry bottom row is 40 wide.
    assertEquals(" ".repeat(16) + "     1  ", items[1]);
    assertEquals("     1       4       6       4       1  ", items[5]);
  }

  @Test
  void countsRecursiveCalls() throws Exception {
    String[] items = compute("4", true);
    // Each count is twice the value minus one, for example 2·6−1 = 11.
    assertEquals("     1(1)      4(7)      6(11)      4(7)      1(1) ", items[5]);
  }

  @Test
  void negativeIndexClearsEarlierRowsAndTextThrows() throws Exception {
    compute("4", false);
    // A negative index leaves only the heading, with its line separator, and removes the earlier
    // rows.
    assertArrayEquals(new String[] {String.format("Pascal'sches Dreieck:%n")}, compute("-1", false));
    InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> compute("x", false));
    assertInstanceOf(NumberFormatException.class, e.getCause());
  }
}
