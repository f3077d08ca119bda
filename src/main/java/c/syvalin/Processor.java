/*
 * Callback interface whose one method handles a given Task.
 */
package c.syvalin;

public interface Processor
{
    void process(Task target);
}
