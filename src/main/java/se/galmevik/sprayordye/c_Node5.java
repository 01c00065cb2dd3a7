/*
 * Doubly linked node carrying an actor. m_Node_new splices the node between the given neighbours,
 * and Remove joins those neighbours while leaving the node's own links set.
 */
package se.galmevik.sprayordye;

class c_Node5{
	c_Node5 m__succ;
	c_Node5 m__pred;
	c_Actor m__data;
	public c_Node5(){
		m__succ=null;
		m__pred=null;
		m__data=null;
	}
	public final c_Node5 m_Node_new(c_Node5 t_succ,c_Node5 t_pred,c_Actor t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node5 m_Node_new2(){
		return this;
	}
	public final int p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
