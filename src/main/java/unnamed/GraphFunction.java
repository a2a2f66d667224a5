/*
 * Guava Function bound to a graph and a fixed node, with its behaviour chosen by kind. Kind 0 maps
 * an edge of a Network to its endpoint opposite the node. Any other kind maps a node to the value
 * of the edge from the fixed node to it in a ValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphFunction implements Function {

    public final int kind;
    public final Object graph;
    public final Object node;


    public GraphFunction(int kind, Object graph, Object node) {
        this.kind = kind;
        this.graph = graph;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Network) this.graph).incidentNodes(obj).adjacentNode(this.node);
            default:
                Object edgeValueOrDefault = ((ValueGraph) this.graph).edgeValueOrDefault(this.node, obj, null);
                // When no such edge exists the default is null, and requireNonNull then throws
                // NullPointerException instead of returning null.
                Objects.requireNonNull(edgeValueOrDefault);
                return edgeValueOrDefault;
        }
    }
}
