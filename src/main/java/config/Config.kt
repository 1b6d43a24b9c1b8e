/*
 * An empty class, with no members and no state.
 */
package config

class Config
