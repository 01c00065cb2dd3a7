/*
 * Keeps input between updates. The host's key, char and touch events fill the arrays, the game
 * reads them through p_KeyHit, p_KeyDown, p_GetChar and the touch getters, and p_EndUpdate clears
 * hits and chars after each update. Keys run from 1 to 511; touch i is stored as key 384+i along
 * with its last position.
 */
package se.galmevik.sprayordye;

class c_InputDevice{
	/**
	 * 1 while a key is held, else 0.
	 */
	int[] m__keyDown=new int[512];
	/**
	 * Count of presses since the last p_EndUpdate; indexes outside 1..511 are never written.
	 */
	int[] m__keyHit=new int[512];
	/**
	 * At most 32 chars per update; later ones are dropped until p_EndUpdate resets the queue.
	 */
	int[] m__charQueue=new int[32];
	int m__charPut=0;
	int m__charGet=0;
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final int p_PutKeyHit(int t_key){
		if(t_key<=0 || t_key>=512){
			return 0;
		}
		// A held key repeats its down event; only the first one is a hit.
		if(m__keyDown[t_key]==0){
			m__keyDown[t_key]=1;
			m__keyHit[t_key]+=1;
		}
		return 0;
	}
	public final int p_PutKeyUp(int t_key){
		if(t_key<=0 || t_key>=512){
			return 0;
		}
		m__keyDown[t_key]=0;
		return 0;
	}
	public final int p_PutChar(int t_chr){
		if(m__charPut<m__charQueue.length){
			m__charQueue[m__charPut]=t_chr;
			m__charPut+=1;
		}
		return 0;
	}
	public final int p_KeyEvent(int t_event,int t_data){
		if(t_event==1){
			p_PutKeyHit(t_data);
		}else if(t_event==2){
			p_PutKeyUp(t_data);
		}else if(t_event==3){
			p_PutChar(t_data);
		}
		return 0;
	}
	public final int p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		return 0;
	}
	public final int p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		// Pointer ids of 32 or more are ignored, their position included.
		if(t_data<0 || t_data>=32){
			return 0;
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		// Touch i is key 384+i.
		if(t_event==7){
			// Pointer 2 going down marks key 386 as down and hit.
			p_PutKeyHit(384+t_data);
		}else if(t_event==8){
			p_PutKeyUp(384+t_data);
		}
		return 0;
	}
	public final int p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		return 0;
	}
	public final int p_BeginUpdate(){
		return 0;
	}
	public final int p_EndUpdate(){
		// Hits and chars were seen by this update, so they are dropped.
		for(int t_i=0;t_i<512;t_i++){
			m__keyHit[t_i]=0;
		}
		m__charPut=0;
		m__charGet=0;
		return 0;
	}
	public final int p_KeyHit(int t_key){
		if(t_key<=0 || t_key>=512){
			return 0;
		}
		return m__keyHit[t_key];
	}
	public final int p_KeyDown(int t_key){
		if(t_key<=0 || t_key>=512){
			return 0;
		}
		return m__keyDown[t_key];
	}
	public final int p_GetChar(){
		if(m__charGet<m__charPut){
			int t_chr=m__charQueue[m__charGet];
			m__charGet+=1;
			return t_chr;
		}
		return 0;
	}
	public final float p_TouchX(int t_index){
		if(t_index<0 || t_index>=32){
			return .0f;
		}
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		if(t_index<0 || t_index>=32){
			return .0f;
		}
		return m__touchY[t_index];
	}
}
