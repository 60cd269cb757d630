package Physics.animation;

import Physics.Model;

/**
 * Plays a list of operations on a model. Only the play flag and the reset are acted on here.
 */
public class Animation {
	private Model model;
	private final Model ResetModel;
	
	private final Operation[] opps;
	private int index = 0;
	
	private boolean play = false;
	
	private int[] frames;
	
	public Animation(Model model,Operation[] opps) {
		this.model = model;
		//Reset model for future use
		this.ResetModel = model;
		
		this.opps = opps;
		
		//Stores the thresholds at which something happens in an animation
		frames = new int[opps.length];
		//initialize frame index's to 0
		for(int i = 0; i < frames.length; i++) {
			frames[i] = 0;
		}
		//Sums the frames of all operations
		for(int i = 0; i < opps.length; i++) {
			int totalFrames = 0;
			for(int j = 0; j < frames.length; j++) {
				totalFrames += frames[j];
			}
		}
		// Every entry is still 0 here, so this prints one 0 per operation.
		for(int i = 0; i < frames.length; i++) {
			System.out.println(frames[i]);
		}
		
	}
	
	
	public void play() {
		play = true;
	}
	
	public void pause() {
		play = false;
	}
	
	public void jumpTo(int frame) {
		
	}
	
	public void tick() {
		if(play) { 
		}
	}
	/**
	 * Sets model to origin state
	 */
	public void reset() {
		// ResetModel is the same object that was passed in, not a copy. This restores that
		// reference, and changes made to the object remain.
		this.model = this.ResetModel;
	}

}
