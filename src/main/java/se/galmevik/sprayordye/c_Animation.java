package se.galmevik.sprayordye;

/**
 * Steps through a list of frame numbers of one image, one step per m_msPerFrame milliseconds.
 * A looping animation wraps around; any other stays on the frame it runs to (the last one going
 * forwards, the first one going backwards) until it is turned around or reset.
 */
class c_Animation{
	c_Image m_image=null;
	int[] m_frames=new int[0];
	boolean m_loop=false;
	int m_msPerFrame=0;
	boolean m_paused=false;
	boolean m_reverse=false;
	int m_frameIdx=0;
	int m_lastStep=0;
	public final c_Animation m_Animation_new(c_Image t_image,int[] t_frames,boolean t_loop,int t_msPerFrame){
		m_image=t_image;
		m_frames=t_frames;
		m_loop=t_loop;
		m_msPerFrame=t_msPerFrame;
		m_frameIdx=0;
		m_lastStep=bb_app.g_Millisecs();
		return this;
	}
	public final int p_Update2(){
		if(m_paused){
			return 0;
		}
		int t_now=bb_app.g_Millisecs();
		if(t_now-m_lastStep<m_msPerFrame){
			return 0;
		}
		m_lastStep=t_now;
		int t_last=m_frames.length-1;
		if(m_reverse){
			if(m_frameIdx>0){
				m_frameIdx-=1;
			}else{
				if(m_loop){
					m_frameIdx=t_last;
				}
			}
		}else{
			if(m_frameIdx<t_last){
				m_frameIdx+=1;
			}else{
				if(m_loop){
					m_frameIdx=0;
				}
			}
		}
		return 0;
	}
	public final int p_Draw2(int t_x,int t_y){
		bb_globals.g_DrawImageZoomed(m_image,t_x,t_y,m_frames[m_frameIdx],false);
		return 0;
	}
	public final int p_Reset(){
		m_frameIdx=0;
		m_lastStep=bb_app.g_Millisecs();
		return 0;
	}
	public final int p_SetFrameDirect(int t_i){
		m_frameIdx=t_i;
		return 0;
	}
}
