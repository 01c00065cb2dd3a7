/*
 * List node holding a string; m_Node_new splices it between the given successor and predecessor,
 * rewriting their links.
 */
package se.galmevik.sprayordye;

class c_Node3{
	c_Node3 m__succ;
	c_Node3 m__pred;
	String m__data;
	public c_Node3(){
		m__succ=null;
		m__pred=null;
		m__data="";
	}
	public final c_Node3 m_Node_new(c_Node3 t_succ,c_Node3 t_pred,String t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node3 m_Node_new2(){
		return this;
	}
}
