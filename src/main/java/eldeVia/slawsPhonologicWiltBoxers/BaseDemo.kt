package eldeVia.slawsPhonologicWiltBoxers

/**
 * Empty abstract class, so it is only instantiated through a subclass.
 */
abstract class BaseDemo
