package syvalin;

/**
 * Helper object of a Session record.
 */
public class Job {
    public Job() {
    }
}
