/*
 * Circular doubly linked list of falling objects around a sentinel head. AddLast3 appends at the
 * tail, while First and RemoveFirst read from and unlink at the front. Find, RemoveFirst2 and
 * RemoveEach walk forward and match by reference.
 */
package se.galmevik.sprayordye;

class c_List3{
	c_Node4 m__head;
	public c_List3(){
		m__head=(new c_HeadNode3()).m_HeadNode_new();
	}
	public final c_List3 m_List_new(){
		return this;
	}
	public final c_Node4 p_AddLast3(c_FallingObject t_data){
		return new c_Node4().m_Node_new(m__head,this.m__head.m__pred,t_data);
	}
	public final c_List3 m_List_new2(c_FallingObject[] t_data){
		Object[] t_=t_data;
		int t_2=0;
		while(t_2<t_.length){
			c_FallingObject t_t=(c_FallingObject)t_[t_2];
			t_2=t_2+1;
			this.p_AddLast3(t_t);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node4 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_FallingObject p_First(){
		return m__head.p_NextNode().m__data;
	}
	public final c_FallingObject p_RemoveFirst(){
		c_FallingObject t_data=m__head.p_NextNode().m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
	public final boolean p_Equals2(c_FallingObject t_lhs,c_FallingObject t_rhs){
		return t_lhs==t_rhs;
	}
	/**
	 * Walks forward from t_start and returns the first node holding the same reference, or null
	 * once the walk reaches the head.
	 */
	public final c_Node4 p_Find(c_FallingObject t_value,c_Node4 t_start){
		while(t_start!=m__head){
			if(p_Equals2(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__succ;
		}
		return null;
	}
	public final c_Node4 p_Find2(c_FallingObject t_value){
		return p_Find(t_value,m__head.m__succ);
	}
	/**
	 * Removes only the first occurrence and does nothing if the value is absent.
	 */
	public final void p_RemoveFirst2(c_FallingObject t_value){
		c_Node4 t_node=p_Find2(t_value);
		if(t_node!=null){
			t_node.p_Remove();
		}
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	public final int p_RemoveEach(c_FallingObject t_value){
		c_Node4 t_succ=null;
		c_Node4 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// Saves the successor before any removal so the walk can continue past an unlinked
			// node.
			t_succ=t_node.m__succ;
			if(p_Equals2(t_node.m__data,t_value)){
				t_node.p_Remove();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove2(c_FallingObject t_value){
		p_RemoveEach(t_value);
	}
	/**
	 * Clearing only points the head back at itself. The old nodes keep their own links but are no
	 * longer reachable from the head.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
