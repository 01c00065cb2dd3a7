/*
 * Holds an integer x and y position, which the constructor sets.
 */
package se.galmevik.sprayordye;

class c_Frame {

// global fields
	int m_x = 0;
	int m_y = 0;
// constructor 
	public final c_Frame m_Frame_new(int pX, int pY){
		m_x = pX;
		m_y = pY;
		return this;
	}

// empty constructor 
	public final c_Frame m_Frame_new2(){
		return this;
	}
}
