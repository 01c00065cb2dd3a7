/*
 * Circular doubly linked list of actors around a sentinel head. It supports appending,
 * enumeration, removal of every reference-equal entry, and an in-place bottom-up merge sort whose
 * ordering comes from Compare3.
 */
package se.galmevik.sprayordye;

class c_List4{
	c_Node5 m__head;
	public c_List4(){
		m__head=(new c_HeadNode4()).m_HeadNode_new();
	}
	public final c_List4 m_List_new(){
		return this;
	}
	public final c_Node5 p_AddLast4(c_Actor t_data){
		return new c_Node5().m_Node_new(m__head,this.m__head.m__pred,t_data);
	}
	public final c_List4 m_List_new2(c_Actor[] t_data){
		Object[] t_=t_data;
		int t_2=0;
		while(t_2<t_.length){
			c_Actor t_t=(c_Actor)t_[t_2];
			t_2=t_2+1;
			this.p_AddLast4(t_t);
		}
		return this;
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
	public final boolean p_Equals3(c_Actor t_lhs,c_Actor t_rhs){
		return t_lhs==t_rhs;
	}
	public final int p_RemoveEach2(c_Actor t_value){
		c_Node5 t_succ=null;
		c_Node5 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// Reads the successor before a possible removal so the loop resumes at the next node.
			t_succ=t_node.m__succ;
			if(p_Equals3(t_node.m__data,t_value)){
				t_node.p_Remove();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove3(c_Actor t_value){
		p_RemoveEach2(t_value);
	}
	/**
	 * Raises an error unless overridden, so Sort on a plain list of two or more actors fails. With
	 * one actor, no comparison is made.
	 */
	public int p_Compare3(c_Actor t_lhs,c_Actor t_rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	// Bottom-up merge sort over the linked list
	public final int p_Sort(int t_ascending){
		int t_ccsgn=-1;
		if(t_ascending!=0){
			t_ccsgn=1;
		}
		// With 5 actors, the passes merge runs of size 1 (3 merges), then size 2 (2 merges), then
		// size 4 (1 merge), and then the sort stops.
		int t_insize=1;
		while(true){
			int t_merges=0;
			c_Node5 t_tail=m__head;
			c_Node5 t_p=m__head.m__succ;
			while(t_p!=m__head){
				t_merges+=1;
				c_Node5 t_q=t_p.m__succ;
				int t_psize=1;
				int t_qsize=t_insize;
				while(t_psize<t_insize && t_q!=m__head){
					t_psize+=1;
					t_q=t_q.m__succ;
				}
				while(true){
					if(t_psize!=0 && t_qsize!=0 && t_q!=m__head){
						int t_cc=p_Compare3(t_p.m__data,t_q.m__data)*t_ccsgn;
						c_Node5 t_t;
						// Ties take from the first run, keeping equal actors in their existing
						// order.
						if(t_cc<=0){
							t_t=t_p;
							t_p=t_p.m__succ;
							t_psize-=1;
						}else{
							t_t=t_q;
							t_q=t_q.m__succ;
							t_qsize-=1;
						}
						t_t.m__pred=t_tail;
						t_tail.m__succ=t_t;
						t_tail=t_t;
					}else{
						if(t_psize!=0){
							c_Node5 t_t2=t_p;
							t_p=t_p.m__succ;
							t_psize-=1;
							t_t2.m__pred=t_tail;
							t_tail.m__succ=t_t2;
							t_tail=t_t2;
						}else{
							if(t_qsize!=0 && t_q!=m__head){
								c_Node5 t_t3=t_q;
								t_q=t_q.m__succ;
								t_qsize-=1;
								t_t3.m__pred=t_tail;
								t_tail.m__succ=t_t3;
								t_tail=t_t3;
							}else{
								break;
							}
						}
					}
				}
				t_p=t_q;
			}
			t_tail.m__succ=m__head;
			m__head.m__pred=t_tail;
			// A single merge means the whole list was one pair of runs and is now sorted. An empty
			// list also stops here, after zero merges.
			if(t_merges<=1){
				return 0;
			}
			t_insize*=2;
		}
	}
}
