package eldeVia.pposUnprintableMegacycleYuan

import java.io.IOException

abstract class Graph {
    /**
     * Maps vertex names to vertices; a name can appear only once as a key.
     */
    private val vertices = mutableMapOf<String, Vertex>()

    /**
     * Helper function to connect two vertices (bi-directional connections).
     * @param vertex1 The vertex from which the edge starts.
     * @param vertex2 The vertex to which the edge connects.
     */
    private fun connectVertices(vertex1: Vertex?, vertex2: Vertex?) {
        // The edge is added only when both vertices exist, so an unknown name leaves the graph
        // unchanged.
        vertex1.let { vertex1N ->
            vertex2?.let { vertex2N ->
                vertex1N?.neighbors?.add(vertex2N)
            }
        }
        vertex2.let { vertex2N ->
            vertex1?.let { vertex1N ->
                vertex2N?.neighbors?.add(vertex1N)
            }
        }
    }


    fun getNeighbors(vertexName: String): List<String> {
        // An unknown name yields an empty list rather than an error.
        return vertices[vertexName]?.neighbors?.map { it.name } ?: emptyList()
    }


    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T,
        errorMessage: String? = ""
    ): ApiOutcome<T> {
        // The call itself is not made; an unknown error is always reported.
        return ApiOutcome.Error(IOException("Unknown error"))
    }

    /**
     * Represents a vertex in the graph.
     * A vertex can have multiple edges (neighbors) to other vertices.
     */
    class Vertex(val name: String) {
        /**
         * Neighbor sets deduplicate by name, so adding the same edge twice has no extra effect.
         */
        val neighbors = mutableSetOf<Vertex>()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vertex) return false
            return name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "Vertex(name=$name)"
        }
    }

    /**
     * Adds a vertex to the graph.
     * @param vertexName The name of the vertex to be added.
     */
    fun addVertex(vertexName: String) {
        // Re-adding an existing name keeps its current vertex, so its edges stay in place.
        vertices.getOrPut(vertexName) { Vertex(vertexName) }
    }

    /**
     * Adds an edge between two vertices (bi-directional connection between [fromVertex] and [toVertex]).
     * @param fromVertex The name of the starting vertex.
     * @param toVertex The name of the destination vertex.
     */
    fun addEdge(fromVertex: String, toVertex: String) {
        connectVertices(vertices[fromVertex], vertices[toVertex])
    }


}
