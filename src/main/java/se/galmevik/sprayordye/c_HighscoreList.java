/*
 * Orders scores by their numeric score field, returning 1, -1 or 0, so the inherited list sort can
 * rank highscores.
 */
package se.galmevik.sprayordye;

class c_HighscoreList extends c_List{
	public final c_HighscoreList m_HighscoreList_new(){
		super.m_List_new();
		return this;
	}
	@Override
	public final int p_Compare2(c_Score t_a,c_Score t_b){
		return t_a.m_score > t_b.m_score ? 1 : t_a.m_score < t_b.m_score ? -1 : 0;
	}
}
