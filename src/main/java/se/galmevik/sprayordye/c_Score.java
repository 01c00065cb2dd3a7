/*
 * Pairs a name with points for the highscore list kept by c_Title.
 */
package se.galmevik.sprayordye;

class c_Score {
	String m_initials = "";
	int m_score = 0;
	
	public final c_Score m_Score_new(String initials, int score) {
		m_initials = initials;
		m_score = score;
		return this;
	}
	
	public final c_Score m_Score_new2() {
		return this;
	}
}
