/*
 * Prints a B-tree as an indented text tree, one node per line with its keys joined by commas.
 * getString builds each subtree recursively, and a null root prints a notice instead.
 */
package tree;

public class BTreePrinter {
    public static <T extends Comparable<T>> void printBTree(BTree<T> tree)
    {
        if (tree.root == null)
        {
            System.out.println("Tree has no nodes.");
            return;
        }
        System.out.println(getString(tree.root, "", true));

    }

    private static <T extends Comparable<T>> String getString(BNode<T> node, String prefix, boolean isTail)
    {


        StringBuilder builder = new StringBuilder();
        // Adds the current node to the box.
        builder.append(prefix).append(isTail ? "└── " : "├── ");
        for(int i = 0 ; i< node.n; i++) {
            T value = node.keys[i];
            builder.append(value);
            if (i<node.n-1) {
                builder.append(", ");
            }

        }
        builder.append("\n");
        // Recursively adds all the children that the current node has to the box.
        if (!node.leaf) {


            // Every child but the last is drawn with ├──. The last, at index node.n, gets └── and
            // spaces instead of │ beneath it, so root [20] over [10] and [30] prints "└── 20", "
            // ├── 10", "    └── 30".
            for (int i = 0; i < node.n + 1 - 1; i++) {
                BNode<T> child = node.children[i];
                builder.append(
                        getString(child, prefix + (isTail ? "    " : "│   "), false));
            }
            if(node.n + 1 >= 1) {
                BNode<T> child = node.children[node.n + 1 - 1];

                builder.append(getString(child, prefix + (isTail ? "    " : "│   "), true));
            }
        }

        return builder.toString();
    }
}
