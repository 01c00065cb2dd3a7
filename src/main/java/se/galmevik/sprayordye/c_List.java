/*
 * Circular doubly linked list of scores around a sentinel head: the head's successor is the first
 * node and its predecessor the last, and every walk stops on returning to the head. Appends splice
 * in before the head. Sort relinks the existing nodes in place using Compare2, which subclasses
 * override. The find and remove helpers walk backward from the tail, matching by reference.
 */
package se.galmevik.sprayordye;

class c_List{
	c_Node2 m__head;
	public c_List(){
		m__head=(new c_HeadNode()).m_HeadNode_new();
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_Score t_data){
		// Linking the new node between the current last node and the head makes it the new last
		// node.
		return new c_Node2().m_Node_new(m__head,this.m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_Score[] t_data){
		Object[] t_=t_data;
		int t_2=0;
		while(t_2<t_.length){
			c_Score t_t=(c_Score)t_[t_2];
			t_2=t_2+1;
			this.p_AddLast(t_t);
		}
		return this;
	}
	public final c_Score p_Last(){
		return m__head.p_PrevNode().m__data;
	}
	/**
	 * The default raises an error, so Sort needs a subclass that overrides this method.
	 */
	public int p_Compare2(c_Score t_lhs,c_Score t_rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	// Bottom-up merge sort over the linked list
	public final int p_Sort(int t_ascending){
		int t_ccsgn=-1;
		if(t_ascending!=0){
			t_ccsgn=1;
		}
		// Each pass merges neighbouring runs of t_insize nodes, with t_insize doubling 1, 2, 4 and
		// so on. Sorting ends when a pass does at most one merge.
		int t_insize=1;
		while(true){
			int t_merges=0;
			c_Node2 t_tail=m__head;
			c_Node2 t_p=m__head.m__succ;
			while(t_p!=m__head){
				t_merges+=1;
				c_Node2 t_q=t_p.m__succ;
				int t_psize=1;
				int t_qsize=t_insize;
				// Moves q up to t_insize nodes ahead to the start of the second run. Near the end
				// of the list, the p run may be shorter than t_insize.
				while(t_psize<t_insize && t_q!=m__head){
					t_psize+=1;
					t_q=t_q.m__succ;
				}
				while(true){
					if(t_psize!=0 && t_qsize!=0 && t_q!=m__head){
						int t_cc=p_Compare2(t_p.m__data,t_q.m__data)*t_ccsgn;
						c_Node2 t_t;
						// Taking from p on ties keeps equal scores in their existing order.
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
							c_Node2 t_t2=t_p;
							t_p=t_p.m__succ;
							t_psize-=1;
							t_t2.m__pred=t_tail;
							t_tail.m__succ=t_t2;
							t_tail=t_t2;
						}else{
							if(t_qsize!=0 && t_q!=m__head){
								c_Node2 t_t3=t_q;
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
			// Closes the ring after the last merged node so the head's links are valid again.
			t_tail.m__succ=m__head;
			this.m__head.m__pred=t_tail;
			if(t_merges<=1){
				return 0;
			}
			t_insize*=2;
		}
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Score p_RemoveLast(){
		c_Score t_data=m__head.p_PrevNode().m__data;
		m__head.m__pred.p_Remove();
		return t_data;
	}
	public final boolean p_Equals(c_Score t_lhs,c_Score t_rhs){
		return t_lhs==t_rhs;
	}
	public final c_Node2 p_FindLast(c_Score t_value,c_Node2 t_start){
		// Walks backward toward the head and returns the nearest node whose data is the same
		// reference, or null if none matches.
		while(t_start!=m__head){
			if(p_Equals(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__pred;
		}
		return null;
	}
	public final c_Node2 p_FindLast2(c_Score t_value){
		return p_FindLast(t_value,m__head.m__pred);
	}
	/**
	 * Removes only the last occurrence and does nothing if the value is absent.
	 */
	public final void p_RemoveLast2(c_Score t_value){
		c_Node2 t_node=p_FindLast2(t_value);
		if(t_node!=null){
			t_node.p_Remove();
		}
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}
