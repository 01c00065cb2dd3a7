/*
 * Tree node holding a string key, an int value, a color and a parent link; the children start null
 * and m_Node_new leaves them untouched.
 */
package se.galmevik.sprayordye;

class c_Node{
	String m_key;
	c_Node m_right;
	c_Node m_left;
	int m_value;
	int m_color;
	c_Node m_parent;
	public c_Node(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=0;
		m_color=0;
		m_parent=null;
	}
	public final c_Node m_Node_new(String t_key,int t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node m_Node_new2(){
		return this;
	}
}
