/*
 * Unchecked exception type that always carries one fixed message.
 */
package se.galmevik.sprayordye;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super("Uncaught Monkey Exception");
	}
}
