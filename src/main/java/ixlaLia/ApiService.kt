package ixlaLia

/**
 * Empty sealed base type, and out R makes it covariant.
 */
sealed class ApiService<out R>
