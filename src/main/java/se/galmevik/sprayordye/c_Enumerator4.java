package se.galmevik.sprayordye;

class c_Enumerator4{
	c_List4 m__list;
	c_Node5 m__curr;
	public c_Enumerator4(){
		m__list=null;
		m__curr=null;
	}
	public final c_Enumerator4 m_Enumerator_new(c_List4 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// A node removed during the walk is no longer its successor's predecessor: step past it.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_Actor p_NextObject(){
		c_Actor t_data=m__curr.m__data;
		// Moving on before the caller acts lets it remove the node just returned.
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
