/*
 * Closed hierarchy root, covariant in R; subclasses must live in this package and module.
 */
package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme

sealed class DemoRunner<out R>
