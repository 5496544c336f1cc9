/*
 * Node of a byte-indexed trie: interior nodes hold 256 children, one per byte value, and leaves
 * hold a code value with its length.
 */
package unnamed;

public final class TrieNode {

    public final TrieNode[] children;
    public final int codeValue;
    public final int codeLength;

    public TrieNode() {
        children = new TrieNode[256];
        this.codeValue = 0;
        this.codeLength = 0;
    }

    public TrieNode(int codeValue, int codeLength) {
        children = null;
        this.codeValue = codeValue;
        // E.g. a length of 13 gives 13 & 7 = 5, and 16 gives 0, stored as 8.
        int remainder = codeLength & 7;
        // a remainder of 0 stands for a full byte
        this.codeLength = (remainder == 0) ? 8 : remainder;
    }
}
