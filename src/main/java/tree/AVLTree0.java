package tree;

/**
 * Same operations as AVLTree, but no height is stored. Every balance check recomputes heights by
 * walking whole subtrees.
 */
public class AVLTree0<K extends Comparable<K>> {

    public AVLNode<K> root = null;

    @Deprecated
    public AVLNode<K> search(AVLNode<K> z, K key) {
        if (z == null) return null;
        if (z.key.compareTo(key) == 0) return z;
        else if (z.key.compareTo(key) < 0)
            return search(z.right, key);
        else return search(z.left, key);
    }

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
            System.out.println("Key: " + key.toString() + " has been removed!");
        } else {
            System.out.println("No key " + key.toString());
        }

    }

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
        // case 3: z has 2 childs
        else {
            // z keeps its node and takes the largest key of its left subtree. That node has no
            // right child, so its left child replaces it.
            replacement = maximum(z.left);
            z.key = replacement.key;
            transplant(replacement, replacement.left);
            // Rebalancing starts at the parent of the node actually unlinked.
            checkNode = replacement.p;
        }

        // No height refresh is needed first, because height() always recomputes from the current
        // links.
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
                // height of z subtree is not changed! break
                return;  // no rotation
            } else if (balanceFactor == 2) {
                // do right rotation
                // case 0: left({}) => rotate(RR)
                // case 1: left(right) or left(left)
                y = z.left;
                // If the left child leans right, it is rotated left first so one right rotation at
                // z balances.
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
            // After a rotation z's parent is the child that moved up, so that node is checked
            // next.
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
        System.out.println("Key: " + key.toString() + " has been inserted!");

    }

    private void insert(AVLNode<K> z) {
        AVLNode<K> y = null;
        AVLNode<K> x = root;

        while (x != null) {
            y = x; // y la node truoc cua x
            // Equal keys go right, so a duplicate becomes a separate node.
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

        // Nothing cached needs updating before the fix-up.
        insertFixUp(z);
    }

    /**
     * Finds the lowest ancestor whose subtree heights differ by 2 or more and fixes it with one
     * single or double rotation.
     */
    private void insertFixUp(AVLNode<K> z) {

        boolean balanced = true;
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
        }
    }

    /**
     * Counts nodes on the longest downward path: null is 0 and a leaf is 1. A node with only a
     * leaf child gives 2. Each call visits the whole subtree.
     */
    private int height(AVLNode<K> z) {
        if (z == null) return 0;
        else if (z.left == null && z.right == null) return 1;
        else if (z.left == null) return height(z.right) + 1;
        else if (z.right == null) return height(z.left) + 1;
        else
            return Math.max(height(z.left) + 1, height(z.right) + 1);
    }

    /**
     * Requires x.right to be non-null. y moves above x, and y's left subtree becomes x's right. No
     * heights are kept, so only links change.
     */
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
    }

    /**
     * Mirror of leftRotate. Requires x.left to be non-null.
     */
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
    }

}
