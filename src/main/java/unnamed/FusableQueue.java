package unnamed;

public interface FusableQueue extends PollableQueue {

    /**
     * Returns the granted mode; 0 means fusion was refused.
     */
    int requestFusion(int mode);
}
