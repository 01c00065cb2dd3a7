/*
 * Node of a circular doubly linked list of c_Score values: m_Node_new splices it in between two
 * existing neighbours, and p_Remove unlinks it again.
 */
package se.galmevik.sprayordye;

class c_Node2{
	c_Node2 m__succ;
	c_Node2 m__pred;
	c_Score m__data;
	public c_Node2(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,c_Score t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
	/**
	 * Keeps this node's own links, so c_Enumerator, standing on it, can still step on.
	 */
	public final int p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
	// The head node answers null.
	public c_Node2 p_GetNode(){
		return this;
	}
	public final c_Node2 p_PrevNode(){
		return m__pred.p_GetNode();
	}
}
