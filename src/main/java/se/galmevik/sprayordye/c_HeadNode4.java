/*
 * Makes a sentinel node whose successor and predecessor are both itself, which is the ring of an
 * empty list.
 */
package se.galmevik.sprayordye;

class c_HeadNode4 extends c_Node5{
	public final c_HeadNode4 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
