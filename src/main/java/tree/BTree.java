/*
 * Keeps a B-tree of minimum degree t, where each node holds up to 2t-1 sorted keys and, when
 * internal, one more child than keys. Insertion splits any full node before stepping into it, so
 * keys land in a leaf with room. Deletion first makes sure the child it enters has at least t
 * keys, by borrowing through the parent or merging siblings. Loops count positions from 1 and
 * subtract one to index arrays.
 */
package tree;

public class BTree<K extends Comparable<K>> {
    public BNode<K> root = null;
    public int t;

    /**
     * t must be set before create(), since allocateNode sizes every node's arrays from it; t = 2
     * gives room for 3 keys and 4 children.
     */
    public BTree(int t) {
        this.t = t;
        create();
    }

    //Stub
    public boolean diskWrite(BNode<K> x) {
        return true;
    }

    public BNode<K> diskRead(BNode<K> x) {
        return x;
    }

    private BNode<K> allocateNode() {
        return new BNode<K>(this.t);
    }

    public void create() {
        BNode<K> x = allocateNode();
        x.leaf = true;
        x.n = 0;

        diskWrite(x);
        this.root = x;
    }

    public BNode<K> search(K k) {
        return search(this.root, k);
    }

    /**
     * For keys [10, 20, 30] and k = 25, i stops at 3; 30 differs from 25, so the search continues
     * in children[2]. x must not be null.
     */
    public BNode<K> search(BNode<K> x, K k) {

        int i = 1;
        while (i <= x.n && k.compareTo(x.keys[i - 1]) > 0)
            i++;
        if (i <= x.n && k.compareTo(x.keys[i - 1]) == 0)
            return x;
        if (x.leaf) return null;
        diskRead(x.children[i - 1]);

        return search(x.children[i - 1], k);


    }

    /**
     * Splits the full child at position i of x, which must have room. For t = 2 and child keys [a,
     * b, c], the child keeps [a], b moves up to x.keys[i-1], and the new node z takes [c] and the
     * upper t children.
     */
    private void splitChild(BNode<K> x, int i) {
        int j = 0;

        BNode<K> z = allocateNode();
        BNode<K> y = x.children[i - 1];
        z.leaf = y.leaf;
        z.n = t - 1;

        for (j = 1; j <= (t - 1); j++)
            z.keys[j - 1] = y.keys[j + t - 1];
        if (y.leaf == false) {
            for (j = 1; j <= t; j++)
                z.children[j - 1] = y.children[j + t - 1];
        }
        y.n = t - 1;
        for (j = x.n + 1; j >= i + 1; j--)
            x.children[j + 1 - 1] = x.children[j - 1];


        x.children[i + 1 - 1] = z;
        for (j = x.n; j >= i; j--)
            x.keys[j + 1 - 1] = x.keys[j - 1];
        x.keys[i - 1] = y.keys[t - 1];
        x.n = x.n + 1;

        diskWrite(y);
        diskWrite(z);
        diskWrite(x);
    }

    public void insert(K k) {
        BNode<K> r = root;

        // This is the only place the tree grows taller; for t = 2, root [1, 2, 3] becomes [2] over
        // [1] and [3] before k is placed.
        if (r.n == 2 * t - 1) // root is full
        {
            BNode<K> s = allocateNode();
            root = s;
            s.leaf = false;
            s.n = 0;
            s.children[0] = r;
            splitChild(s, 1);
            insertNonFull(s, k);
        } else {
            insertNonFull(r, k);

        }
        System.out.println("Key: " + k.toString() + " is inserted!");
    }

    /**
     * x must not be full. In a leaf, larger keys shift right: [10, 30] with k = 20 becomes [10,
     * 20, 30]. An equal key stops the shift, so duplicates are stored, not rejected.
     */
    private void insertNonFull(BNode<K> x, K k) {
        int i = x.n;

        if (x.leaf) {

            while (i >= 1 && k.compareTo(x.keys[i - 1]) < 0) {
                x.keys[i + 1 - 1] = x.keys[i - 1];
                i = i - 1;
            }
            x.keys[i + 1 - 1] = k;// Insert an array:
            // shift elements [i -end) -> [i+1 - end]
            x.n++;
            diskWrite(x);
        } else {
            while (i >= 1 && k.compareTo(x.keys[i - 1]) < 0) i--;
            i = i + 1;
            diskRead(x.children[i - 1]);

            // A full child is split before descending; the median now at keys[i-1] decides whether
            // k goes to the left half or the new right half.
            if (x.children[i - 1].n == 2 * t - 1) {
                splitChild(x, i);
                if (k.compareTo(x.keys[i - 1]) > 0)
                    i = i + 1;
            }
            insertNonFull(x.children[i - 1], k);
        }
    }

    public void remove(K k) { // delete k

        BNode<K> root = this.root;
        boolean ok = delete(root, k);

        // A merge at the root can leave it keyless with one child, which then becomes the root,
        // making the tree one level shorter.
        if (root != null) { // --> gốc rỗng --> xóa
            if (root.n == 0 && !root.leaf) {
                BNode<K> temp = root;
                this.root = root.children[0];
                free(temp);
                diskRead(this.root);
            }
        }

        if(ok)
            System.out.println("Key: "+ k.toString() + " is removed!");
        else
            System.out.println("No key: "+ k.toString());

    }

    /**
     * Returns true only if k was found and removed.
     */
    private boolean delete(BNode<K> x, K k) {
        if (x == null) return false;
        int i = 1;
        // search position of key k in node x
        while (i <= x.n && k.compareTo(x.keys[i-1]) != 0) i++;
        // --> found k
        if ( i <= x.n ) {
            if (x.leaf) {
                // case 1
                for (int j = i ; j <= x.n - 1; j++)
                    x.keys[j - 1] = x.keys[j];
                x.n--;
                diskWrite(x);
                return true;
            } else {
                // case 2
                BNode<K> y    = diskRead(x.children[i - 1]);
                BNode<K> z    = diskRead(x.children[i]);

                // k is replaced by its predecessor, the last key of the rightmost leaf under y, and
                // that key is then deleted from y (or likewise by its successor, the first key of
                // the leftmost leaf under z).
                if(y.n >= t) {
                    BNode<K> w = y;
                    while (!w.leaf) w = diskRead(w.children[w.n]);
                    K kPrim  = w.keys[w.n - 1];
                    x.keys[i - 1] = kPrim;
                    diskWrite(x);
                    return delete(y,kPrim);
                } else if(z.n >= t) {
                    BNode<K> w = z;
                    while (!w.leaf) w = diskRead(w.children[0]);
                    K kPrim = w.keys[0];
                    x.keys[i - 1] = kPrim;
                    diskWrite(x);
                    return delete(z,kPrim);
                } else {
                    // Neither child can spare a key, so y, k and z merge into y with k at
                    // y.keys[t-1], and the recursion removes k there.
                    mergeChild(x, i, y, z);
                    diskWrite(x);
                    return delete(y,k);
                }
            }
        }
        else {
            // case 3
            if (x.leaf) return false;
            else {
                // find propered child of node x to visit ( the child contain key k )
                i =x.n;
                while (i >= 1 && k.compareTo(x.keys[i-1]) < 0) i--;
                // the child to visit is at the next position
                i++;
                // Scanning from the right picks the child that could hold k: keys [10, 20] with k
                // = 15 give i = 2, so c is children[1]. A left sibling exists only for i >= 2 and
                // a right one only for i <= x.n.
                BNode<K> c           = diskRead(x.children[i-1]);
                BNode<K> leftSibling = ((i-1) >= 1)  ? diskRead(x.children[i-2]) : null; // get left subtree
                BNode<K> rightSibling= ((i+1) <=x.n + 1 ) ? diskRead(x.children[i])   : null; // get right subtree
                //case 3a
                if ( c.n >= t ) return delete(c,k);
                else {
                    // case 3b
                    if ( leftSibling == null && rightSibling.n == t - 1 ) {
                        mergeChild(x, i, c, rightSibling);
                        diskWrite(x);
                        return delete(c,k);
                    } else if ( rightSibling == null && leftSibling.n == t - 1 ) {
                        // c is the last child, so its separator with the left sibling is at
                        // position x.n; the merged keys live in leftSibling, where the search
                        // continues.
                        mergeChild(x, x.n, leftSibling, c);
                        diskWrite(x);
                        return delete(leftSibling,k);
                    } else if ( leftSibling != null && leftSibling.n == t - 1 && rightSibling != null && rightSibling.n == t - 1 ) {
                        mergeChild(x, i, c, rightSibling);
                        diskWrite(x);
                        return delete(c,k);
                    } else if ( rightSibling != null && rightSibling.n >= t) {
                        // Borrow through the parent: the separator drops to the end of c, the
                        // sibling's first child moves under c, and its first key replaces the
                        // separator. With t = 2, separator 20, c = [10] and sibling [30, 40], the
                        // result is c = [10, 20], separator 30 and sibling [40].
                        c.keys[c.n] = x.keys[i - 1];
                        c.children[c.n + 1] = rightSibling.children[0];
                        c.n++;
                        x.keys[i - 1] = rightSibling.keys[0];

                        for (int j = 1; j<= rightSibling.n -1; j++)
                            rightSibling.keys[j-1] = rightSibling.keys[j];
                        for (int j = 1; j <=rightSibling.n; j++)
                            rightSibling.children[j - 1] = rightSibling.children[j];
                        rightSibling.n--;
                        diskWrite(x);
                        diskWrite(rightSibling);
                        return delete(c,k);
                    } else {
                        // --> leftSibling.n >= t, borrow a key from the left sibling
                        for (int j = c.n; j >= 1; j--) {
                            c.keys[j] = c.keys[j-1];
                        }
                        for (int j = c.n + 1; j >= 1; j--) {
                            c.children[j] = c.children[j-1];
                        }
                        c.keys[0] = x.keys[i - 2];
                        c.children[0] = leftSibling.children[leftSibling.n + 1 - 1];
                        c.n++;

                        //fill new key to parent node
                        x.keys[i - 2] = leftSibling.keys[leftSibling.n - 1];

                        leftSibling.n--;
                        diskWrite(x);
                        diskWrite(leftSibling);
                        return delete(c,k);
                    }
                }
            }
        }
    }


    @Deprecated
    private void mergeChild(BNode<K> x, int i) {  // add ( x,k,y) into y

        K k = x.keys[i - 1];
        BNode<K> y = x.children[i - 1];
        BNode<K> z = x.children[i];
        for (int j = i; j <= x.n - 1; j++)
            x.keys[j - 1] = x.keys[j];
        for (int j = i + 1; j <= x.n; j++)
            x.children[j - 1] = x.children[j];
        x.n--;
        y.keys[t - 1] = k;                   // separator key moves down, then z is appended to y
        for (int j = 1; j <= t - 1; j++)
            y.keys[j + t - 1] = z.keys[j - 1];
        for (int j = 1; j <= t; j++)
            y.children[j + t - 1] = z.children[j - 1];
        y.n = 2 * t - 1;
        free(z);

    }

    /**
     * Removes keys[i-1] and z from x while x.n still has its old value, then appends that key and
     * z's contents to y. y and z must each hold t-1 keys, because y.n is set to 2t-1: x = [10, 20,
     * 30], i = 2, y = [15], z = [25] give x = [10, 30] and y = [15, 20, 25].
     */
    private void mergeChild(BNode<K> x, int i, BNode<K> y, BNode<K> z) {  // add ( x,k,y) into y

        K k = x.keys[i - 1];

        for (int j = i; j <= x.n - 1; j++)
            x.keys[j - 1] = x.keys[j];
        for (int j = i + 1; j <= x.n; j++)
            x.children[j - 1] = x.children[j];
        x.n--;
        y.keys[t - 1] = k;                   // separator key moves down, then z is appended to y
        for (int j = 1; j <= t - 1; j++)
            y.keys[j + t - 1] = z.keys[j - 1];
        for (int j = 1; j <= t; j++)
            y.children[j + t - 1] = z.children[j - 1];
        y.n = 2 * t - 1;
        free(z);

    }

    private void free(BNode<K> z) {
        // free z
    }


}
