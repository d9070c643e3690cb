package ixlaLia

/**
 * Empty abstract class, usable only through a subclass.
 */
abstract class DemoBase
