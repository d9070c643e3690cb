/*
 * Keeps an undirected graph as a map from name to Vertex, each vertex holding its own neighbor
 * set. addVertex must run for both names before addEdge, because an unknown name reaches connect
 * as null and no link is made. Neighbors are read back as names through getNeighbors.
 */
package galroBex

import java.io.IOException

abstract class Graph {
    class Vertex(val name: String) {
        val neighbors: MutableSet<Vertex> = mutableSetOf()

        /**
         * Equality and hash rest on name alone, so a neighbor set keeps one entry per name.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is Vertex) false
            else name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "Vertex(name=$name)"
        }
    }

    private val vertices = mutableMapOf<String, Vertex>()

    // Add a connection in both directions (undirected)

    private fun connect(first: Vertex?, second: Vertex?) {
        if (second != null) {
            if (first != null) {
                first.neighbors.add(second)
            }
        }
        if (first != null) {
            if (second != null) {
                second.neighbors.add(first)
            }
        }
    }

    fun getNeighbors(name: String): List<String> {
        // An unknown name gives an empty list; order follows the set's insertion order.
        return vertices[name]?.neighbors?.map { it.name } ?: emptyList()
    }

    suspend fun <T> safeApiCall(function: suspend () -> T, name: String = ""): Result<T> {
        return Result.Error(exception = IOException("Unknown error"), message = "")
    }

    // Add vertex to the graph
    fun addVertex(name: String) {
        // Re-adding a name replaces the vertex with one that has no neighbors, while vertices
        // linked earlier still hold the old object.
        vertices[name] = Vertex(name)
    }

    // Add an edge between two vertices
    fun addEdge(first: String, second: String) {
        connect(vertices[first], vertices[second])
    }
}
