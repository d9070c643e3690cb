package eldeVia

import java.io.IOException

abstract class Graph {
    /**
     * Only name is in the constructor, so equality and hashing use the name alone and stay stable
     * while neighbors changes.
     */
    data class Vertex(val name: String) {
        val neighbors = mutableSetOf<Vertex>()
    }

    // The call is never run; the result is always an unknown error.
    suspend fun <T: Any> safeApiCall(
        call: suspend () -> T?, error: String =
            ""
    ): ApiResult<T> {
return ApiResult.Error(IOException("Unknown error"))
}

    /**
     * This map is keyed by vertex name, so one name maps to one vertex.
     */
    private val vertices = mutableMapOf<String, Vertex>()

    // Links both vertices to each other when both exist.
    private fun connect(from: Vertex?, to: Vertex?) {
        if (to != null) {
            from?.neighbors?.add(to)
        }
        if (from != null) {
            to?.neighbors?.add(from)
        }
    }

    fun getNeighbors(name: String): List<String> {
        // An unknown name gives an empty list.
        return vertices[name]?.neighbors?.map { it.name } ?: emptyList()
    }

    /**
     * This replaces any vertex with the same name by a fresh one with no neighbors. Vertices
     * already linked to the old one keep pointing to it.
     */
    fun addVertex(name: String) {
        vertices[name] = Vertex(name)
    }

    /**
     * If either name is unknown, no edge is added.
     */
    fun addEdge(first: String, second: String) {
        connect(vertices[first], vertices[second])
    }
}
