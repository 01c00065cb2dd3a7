/*
 * Node of a circular doubly linked list of c_FallingObject values: m_Node_new splices it in
 * between two existing neighbours, and p_Remove unlinks it again.
 */
package se.galmevik.sprayordye;

class c_Node4{
	c_Node4 m__succ;
	c_Node4 m__pred;
	c_FallingObject m__data;
	public c_Node4(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	public final c_Node4 m_Node_new(c_Node4 t_succ,c_Node4 t_pred,c_FallingObject t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node4 m_Node_new2(){
		return this;
	}
	/**
	 * Keeps this node's own links, so c_Enumerator3, standing on it, can still step on.
	 */
	public final int p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	// The head node answers null.
	public c_Node4 p_GetNode(){
		return this;
	}
	public final c_Node4 p_NextNode(){
		return m__succ.p_GetNode();
	}
}
