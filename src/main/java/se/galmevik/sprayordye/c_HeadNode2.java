/*
 * Sentinel of a c_Node3 ring that links to itself when empty.
 */
package se.galmevik.sprayordye;

class c_HeadNode2 extends c_Node3 {
	
	public final c_HeadNode2 m_HeadNode_new() {
		super.m_Node_new2();
		m__succ = this;
		m__pred = this;
		return this;
	}
}
