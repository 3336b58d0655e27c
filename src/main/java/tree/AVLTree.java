package tree;

/**
 * AVL tree over Comparable keys. Nodes keep parent links and a cached height. A leaf has height 0
 * and an empty subtree counts as -1.
 */
public class AVLTree<K extends Comparable<K>> {

    public AVLNode<K> root = null;

    @Deprecated
    public AVLNode<K> search(AVLNode<K> z, K key) {
        if (z == null) return null;
        if (z.key.compareTo(key) == 0) return z;
        else if (z.key.compareTo(key) < 0)
            return search(z.right, key);
        else return search(z.left, key);
    }

    /**
     * Walks down from the root. Returns null for an empty tree or an absent key. With duplicate
     * keys, the first match on the path wins.
     */
    public AVLNode<K> search(K key) {

        AVLNode<K> z = root;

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

    public void remove(K key) {
        AVLNode<K> z = search(key);
        if (z != null) {
            remove(z);
            System.out.println("Key: " + key.toString() + " is removed!");
        } else {
            System.out.println("No key: " + key.toString());
        }

    }

    /**
     * Hangs v where u was under u's parent, or makes v the root. v may be null. u's own child and
     * parent links are left as they were.
     */
    private void transplant(AVLNode<K> u, AVLNode<K> v) {
        if (u.p == null) root = v;
        else if (u == u.p.left) u.p.left = v;
        else u.p.right = v;
        if (v != null)
            v.p = u.p;
    }

    private void remove(AVLNode<K> z) {

        // remove z from tree

        AVLNode<K> checkNode = z.p;
        AVLNode<K> replacement = null;

        // case 0: z has no children
        if (z.left == null && z.right == null) {
            if (z == root)
                root = null;
            else if (z == z.p.left)
                z.p.left = null;
            else
                z.p.right = null;
        }
        // case 1: z has right child only
        else if (z.left == null) {
            transplant(z, z.right);
        }
        // case 2: z has left child only
        else if (z.right == null) {
            transplant(z, z.left);
        }
        // case 3: z has 2 children
        else {
            // z keeps its node and takes the largest key of its left subtree. That node has no
            // right child, so its left child can replace it.
            replacement = maximum(z.left);
            z.key = replacement.key;
            transplant(replacement, replacement.left);
            // Rebalancing starts where a node was actually unlinked, not at z.
            checkNode = replacement.p;
        }

        // refresh stored heights above the removed node before rebalancing
        updateHeight(checkNode);
        // A balance factor of 0 means the subtree's height shrank, so the loop keeps climbing
        // toward the root.
        removeFixUp(checkNode);

    }

    private void removeFixUp(AVLNode<K> z) {
        int leftHeight = 0;
        int rightHeight = 0;
        int balanceFactor = 0;
        AVLNode<K> y;
        while (z != null) {
            // check z is balanced or not
            leftHeight = height(z.left);
            rightHeight = height(z.right);
            balanceFactor = leftHeight - rightHeight;
            if (Math.abs(balanceFactor) == 1) {
                // height of z subtree is not changed!
                return;  // no rotation
            } else if (balanceFactor == 2) {
                // do right rotation
                // case 0: left({}) => rotate(RR)
                // case 1: left(right) or left(left)
                y = z.left;
                // If the left child leans right, rotating it left first turns the left-right case
                // into one a single right rotation fixes.
                if (height(y.left) - height(y.right) == -1)  // left({left|right})
                    leftRotate(y);
                rightRotate(z);
            } else if (balanceFactor == -2) // do left rotation
            {
                // case 0: right({}) => rotate(LL)
                // case 1: right(right) or right(left)
                y = z.right;
                if (height(y.right) - height(y.left) == -1)
                    rightRotate(y);
                leftRotate(z);
            }
            // After a rotation z's parent is the child that moved up, so that node is checked next
            // before the walk climbs further.
            z = z.p;
        }
    }

    private AVLNode<K> minimum(AVLNode<K> z) {
        if (z.left != null)
            return minimum(z.left);
        return z;
    }

    private AVLNode<K> maximum(AVLNode<K> z) {
        if (z.right != null)
            return maximum(z.right);
        return z;
    }

    public void insert(K key) {
        AVLNode<K> z = new AVLNode<K>(key);
        insert(z);
        System.out.println("Key: " + key.toString() + " is inserted!");

    }

    /**
     * Equal keys go right, so inserting a duplicate adds a second node rather than replacing the
     * first.
     */
    private void insert(AVLNode<K> z) {
        AVLNode<K> y = null;
        AVLNode<K> x = root;

        while (x != null) {
            y = x; // y la node truoc cua x
            if (z.key.compareTo(x.key) < 0)
                x = x.left;
            else
                x = x.right;
        }
        z.p = y; // truyen {y} cho p

        if (y == null) root = z;
        else if (z.key.compareTo(y.key) < 0) y.left = z;
        else y.right = z;

        z.left = null;
        z.right = null;
        // Refreshes heights of the new leaf and every ancestor before imbalance is measured.
        updateHeight(z);

        insertFixUp(z);
    }

    /**
     * Finds the lowest ancestor whose child heights differ by 2 or more. One single or double
     * rotation there restores balance.
     */
    private void insertFixUp(AVLNode<K> z) {

        boolean balanced = true;
        AVLNode<K> x = z;
        int leftHeight = 0;
        int rightHeight = 0;

        z = z.p;
        while (z != null) {
            // check z is balanced or not
            leftHeight = height(z.left);
            rightHeight = height(z.right);

            if (Math.abs(leftHeight - rightHeight) >= 2) {
                balanced = false;
                break;
            }
            z = z.p;
        }

        if (balanced == false) {
            if ((leftHeight - rightHeight) == 2) {
                // do right rotation
                // case 0: left({}) => rotate(RR)
                // case 1: left(right) or left(left)
                AVLNode<K> y = z.left;
                if (height(y.left) - height(y.right) == -1)
                    leftRotate(y);
                rightRotate(z);
            } else {
                // do left rotation
                // case 0: right({}) => rotate(LL)
                // case 1: right(right) or right(left)
                AVLNode<K> y = z.right;
                if (height(y.right) - height(y.left) == -1)
                    rightRotate(y);
                leftRotate(z);
            }
        } else {
            // No rotation was needed, so heights are just recomputed from the new node up to the
            // root.
            updateHeight(x);
        }
    }

    /**
     * Using -1 for an empty subtree makes a leaf's height -1 + 1 = 0, matching updateHeight.
     */
    private int height(AVLNode<K> z) {
        if (z == null) return -1;
        else return z.height;

    }

    private void leftRotate(AVLNode<K> x) {
        AVLNode<K> y = x.right; // set y
        x.right = y.left; // gom sub right cua y

        if (y.left != null)
            y.left.p = x;

        y.p = x.p; // link x's parent to y

        if (x.p == null)
            root = y;
        else if (x.equals(x.p.left))
            x.p.left = y;
        else
            x.p.right = y;
        y.left = x; // put x on y's left
        x.p = y;

        // Only x is named, but updateHeight climbs through x.p, which is now y. So y and every
        // ancestor are refreshed too.
        updateHeight(x);

    }

    private void rightRotate(AVLNode<K> x) {
        AVLNode<K> y = x.left; // set y
        x.left = y.right; //  gom sub right cua y

        if (y.right != null) y.right.p = x;
        y.p = x.p; // link x's parent to y

        if (x.p == null)
            root = y;
        else if (x.equals(x.p.right))
            x.p.right = y;
        else x.p.left = y;

        y.right = x; // put x on y's right
        x.p = y;

        updateHeight(x);
    }

    /**
     * Recomputes each height from the children's cached heights all the way to the root. For
     * example, children of heights 0 and 2 give 3. Children must already hold correct heights.
     */
    private void updateHeight(AVLNode<K> x) {
        while (x != null) {
            if (x.left == null && x.right == null)
                x.height = 0;
            else if (x.left == null)
                x.height = x.right.height + 1;
            else if (x.right == null)
                x.height = x.left.height + 1;
            else
                x.height = (Math.max(x.left.height, x.right.height) + 1);
            x = x.p;
        }
    }

}
