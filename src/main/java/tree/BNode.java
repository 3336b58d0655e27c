package tree;

/**
 * B-tree node of minimum degree t. Only the first n keys, and for internal nodes the first n+1
 * children, are meaningful.
 */
public class BNode<K extends Comparable<K>> {
	
	public K keys[];     // up to 2t-1 keys
	public BNode<K>[] children;       // up to 2t children
	public boolean leaf;
	public int n; // number of the active key in array of keys
	
	@SuppressWarnings("unchecked")
	public BNode(int t){
		keys     = (K[]) new Comparable[2*t-1];
		children = new BNode[2*t];
		leaf     = true;
		n        = 0;
	}

	@Override
	public String toString() {
		return null;
	}

}
