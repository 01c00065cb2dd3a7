package se.galmevik.sprayordye;

class c_Net{
	public static int m_SubmitHighscore(String t_nickname,int t_score){
		// Submits nothing and always returns 0.
		return 0;
	}
}
