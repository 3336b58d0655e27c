package tree;

/**
 * Red-black tree over Comparable keys. Leaves are null and count as black; nodes keep parent links
 * for the fix-ups. Equal keys go right.
 */
public class RedBlackTree<T extends Comparable<T>> {

    public RedBlackNode<T> root = null;

    /**
     * Returns null for an empty tree or an absent key.
     */
    public RedBlackNode<T> search(T key) {
        RedBlackNode<T> z = root;

        while (z != null) {
            if (z.key.compareTo(key) == 0)
                return z;
            else if (z.key.compareTo(key) < 0)
                z = z.right;
            else
                z = z.left;
        }
        return null;
    }

    public void insert(T key) {
        RedBlackNode<T> z = new RedBlackNode<T>(key, Color.Red);
        insert(z);
        System.out.println("Key: " + key.toString() + " is inserted!");
    }

    private void insert(RedBlackNode<T> z) {
        RedBlackNode<T> y = null;
        RedBlackNode<T> x = root;

        while (x != null) {
            y = x;
            if (z.key.compareTo(x.key) < 0)
                x = x.left;
            else
                x = x.right;
        }
        z.p = y;

        if (y == null) root = z;
        else if (z.key.compareTo(y.key) < 0) y.left = z;
        else y.right = z;

        insertFixUp(z);
    }

    /**
     * While z and its parent are both red: a red uncle is recoloured and the walk climbs two
     * levels; a black uncle takes one rotation, or two when z is an inner grandchild.
     */
    private void insertFixUp(RedBlackNode<T> z) {
        while (isRed(z.p)) {
            // A red parent is never the root, so the grandparent exists.
            RedBlackNode<T> g = z.p.p;
            if (z.p == g.left) {
                RedBlackNode<T> y = g.right;
                if (isRed(y)) {
                    z.p.color = Color.Black;
                    y.color = Color.Black;
                    g.color = Color.Red;
                    z = g;
                } else {
                    if (z == z.p.right) {
                        z = z.p;
                        leftRotate(z);
                    }
                    z.p.color = Color.Black;
                    g.color = Color.Red;
                    rightRotate(g);
                }
            } else {
                RedBlackNode<T> y = g.left;
                if (isRed(y)) {
                    z.p.color = Color.Black;
                    y.color = Color.Black;
                    g.color = Color.Red;
                    z = g;
                } else {
                    if (z == z.p.left) {
                        z = z.p;
                        rightRotate(z);
                    }
                    z.p.color = Color.Black;
                    g.color = Color.Red;
                    leftRotate(g);
                }
            }
        }
        root.color = Color.Black;
    }

    public void delete(T key) {
        RedBlackNode<T> z = search(key);
        if (z != null) {
            delete(z);
            System.out.println("Key: " + z.key.toString() + " is removed!");
        } else {
            System.out.println("No key: " + key.toString());
        }
    }

    /**
     * Hangs v where u was under u's parent, or makes v the root. v may be null.
     */
    private void transplant(RedBlackNode<T> u, RedBlackNode<T> v) {
        if (u.p == null) root = v;
        else if (u == u.p.left) u.p.left = v;
        else u.p.right = v;
        if (v != null)
            v.p = u.p;
    }

    /**
     * y is the node that leaves its place: z itself, or z's successor when z has two children. x
     * takes y's place and may be null, so its parent is carried beside it.
     */
    private void delete(RedBlackNode<T> z) {
        RedBlackNode<T> y = z;
        Color removedColor = y.color;
        RedBlackNode<T> x;
        RedBlackNode<T> xParent;

        if (z.left == null) {
            x = z.right;
            xParent = z.p;
            transplant(z, z.right);
        } else if (z.right == null) {
            x = z.left;
            xParent = z.p;
            transplant(z, z.left);
        } else {
            y = minimum(z.right);
            removedColor = y.color;
            x = y.right;
            if (y.p == z) {
                xParent = y;
            } else {
                xParent = y.p;
                transplant(y, y.right);
                y.right = z.right;
                y.right.p = y;
            }
            transplant(z, y);
            y.left = z.left;
            y.left.p = y;
            y.color = z.color;
        }

        if (removedColor == Color.Black)
            deleteFixUp(x, xParent);
    }

    /**
     * x carries an extra black. A red sibling is turned black first; a black sibling with black
     * children takes a red and the extra black climbs; otherwise one or two rotations end it.
     */
    private void deleteFixUp(RedBlackNode<T> x, RedBlackNode<T> p) {
        while (x != root && !isRed(x)) {
            // x is short of a black, so its sibling w is never null.
            if (x == p.left) {
                RedBlackNode<T> w = p.right;
                if (isRed(w)) {
                    w.color = Color.Black;
                    p.color = Color.Red;
                    leftRotate(p);
                    w = p.right;
                }
                if (!isRed(w.left) && !isRed(w.right)) {
                    w.color = Color.Red;
                    x = p;
                    p = x.p;
                } else {
                    if (!isRed(w.right)) {
                        w.left.color = Color.Black;
                        w.color = Color.Red;
                        rightRotate(w);
                        w = p.right;
                    }
                    w.color = p.color;
                    p.color = Color.Black;
                    w.right.color = Color.Black;
                    leftRotate(p);
                    x = root;
                }
            } else {
                RedBlackNode<T> w = p.left;
                if (isRed(w)) {
                    w.color = Color.Black;
                    p.color = Color.Red;
                    rightRotate(p);
                    w = p.left;
                }
                if (!isRed(w.left) && !isRed(w.right)) {
                    w.color = Color.Red;
                    x = p;
                    p = x.p;
                } else {
                    if (!isRed(w.left)) {
                        w.right.color = Color.Black;
                        w.color = Color.Red;
                        leftRotate(w);
                        w = p.left;
                    }
                    w.color = p.color;
                    p.color = Color.Black;
                    w.left.color = Color.Black;
                    rightRotate(p);
                    x = root;
                }
            }
        }
        if (x != null)
            x.color = Color.Black;
    }

    /**
     * A null leaf counts as black.
     */
    private boolean isRed(RedBlackNode<T> z) {
        return z != null && z.color == Color.Red;
    }

    private RedBlackNode<T> minimum(RedBlackNode<T> z) {
        if (z.left != null)
            return minimum(z.left);
        return z;
    }

    private void leftRotate(RedBlackNode<T> x) {
        RedBlackNode<T> y = x.right;
        x.right = y.left;
        if (y.left != null)
            y.left.p = x;
        transplant(x, y);
        y.left = x;
        x.p = y;
    }

    private void rightRotate(RedBlackNode<T> x) {
        RedBlackNode<T> y = x.left;
        x.left = y.right;
        if (y.right != null)
            y.right.p = x;
        transplant(x, y);
        y.right = x;
        x.p = y;
    }
}
