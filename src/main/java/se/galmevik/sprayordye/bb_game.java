/*
 * Declares an empty package-private class with no fields or methods.
 */
package se.galmevik.sprayordye;

class bb_game{
}
