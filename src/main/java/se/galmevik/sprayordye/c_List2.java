/*
 * Circular list of strings around a sentinel head. Strings are appended at the tail, counted by
 * walking the ring, and copied out from first to last by ToArray.
 */
package se.galmevik.sprayordye;

class c_List2{
	c_Node3 m__head;
	public c_List2(){
		m__head=(new c_HeadNode2()).m_HeadNode_new();
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node3 p_AddLast2(String t_data){
		return new c_Node3().m_Node_new(m__head,this.m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(String[] t_data){
		Object[] t_=t_data;
		int t_2=0;
		while(t_2<t_.length){
			String t_t=(String)t_[t_2];
			t_2=t_2+1;
			this.p_AddLast2(t_t);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node3 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	public final String[] p_ToArray(){
		// Counting first sizes the array exactly; the enumerator then fills it in order from index
		// 0.
		String[] t_arr=bb_std_lang.stringArray(p_Count());
		int t_i=0;
		c_Enumerator2 t_=this.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_t=t_.p_NextObject();
			t_arr[t_i]=t_t;
			t_i+=1;
		}
		return t_arr;
	}
}
