/*
 * Empty sealed class, and out T makes DemoBase2<String> usable as DemoBase2<Any>.
 */
package evlaTor

sealed class DemoBase2<out T>
