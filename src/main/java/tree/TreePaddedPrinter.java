package tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Draws a tree top-down. Depth d has 2^d slots, missing nodes included, and each key is centered
 * in its slot, over the two halves its children take.
 */
public class TreePaddedPrinter {

  public static <T extends Comparable<T>> void printPretty(Node<T> root) {
    printPretty(root, 1, 0, new PaddedWriter(System.out));
  }

  /**
   * level is the number of branch lines between two depths, and indentSpace the blank margin.
   * An empty tree prints only the closing blank line.
   */
  public static <T extends Comparable<T>> void printPretty(Node<T> root, int level, int indentSpace,
      PaddedWriter out) {
    List<List<Node<T>>> rows = new ArrayList<>();
    int keyWidth = 1;
    List<Node<T>> row = Collections.singletonList(root);
    while (row.stream().anyMatch(Objects::nonNull)) {
      rows.add(row);
      List<Node<T>> next = new ArrayList<>();
      for (Node<T> n : row) {
        next.add(n == null ? null : n.getLeft());
        next.add(n == null ? null : n.getRight());
        if (n != null) {
          keyWidth = Math.max(keyWidth, n.toString().length());
        }
      }
      row = next;
    }

    // A bottom slot is even and leaves at least two blanks between neighbouring keys.
    int cell = (keyWidth + 3) / 2 * 2;
    for (int d = 0; d < rows.size(); d++) {
      int w = cell << (rows.size() - 1 - d);
      out.print("", indentSpace);
      for (Node<T> n : rows.get(d)) {
        out.print(n == null ? "" : n, w);
      }
      out.println();
      if (d == rows.size() - 1) {
        break;
      }
      // Branch line r steps from the parent's center toward the centers of the slot's halves.
      for (int r = 1; r <= level; r++) {
        int a = w / 2 - 1 - r * w / 4 / (level + 1);
        out.print("", indentSpace);
        for (Node<T> n : rows.get(d)) {
          out.print("", a);
          out.print(n != null && n.getLeft() != null ? "/" : "", 1);
          out.print("", w - 2 * a - 2);
          out.print(n != null && n.getRight() != null ? "\\" : "", 1);
          out.print("", a);
        }
        out.println();
      }
    }
    out.println();
  }
}
