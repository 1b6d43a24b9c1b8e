/*
 * Lets this package use decoration.SpaceItemDecoration under the same name.
 */
package app.decoration

typealias SpaceItemDecoration = decoration.SpaceItemDecoration
