/*
 * Empty abstract class, which can be created only through a subclass.
 */
package evlaTor

abstract class BaseDemo
