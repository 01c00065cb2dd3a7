package se.galmevik.sprayordye;

/**
 * The actors in play. Sorted ascending by m_y, so actors lower on the screen are drawn later.
 */
class c_ActorList extends c_List4{
	public final c_ActorList m_ActorList_new(){
		super.m_List_new();
		return this;
	}
	@Override
	public int p_Compare3(c_Actor t_lhs,c_Actor t_rhs){
		return t_lhs.m_y-t_rhs.m_y;
	}
}
