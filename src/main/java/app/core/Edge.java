package app.core;

/**
 * A weighted element of Graph.nodes: StepWorker stops once one is active with a count above 0 and a weight.
 */
public class Edge {
    public boolean active;
    public int count;
    public int weight;
}
