/*
 * Shows one exercise: its animation and title from the ExerciseItem in the launching intent, a
 * how-to text picked from title_short_discription by the "pos" extra, and a one-minute countdown
 * with start, pause and reset. Before reading the intent, onCreate builds a native ad loader and
 * sends one ad request. The click handlers share the countdown state. remainingMillis is where the
 * next ExerciseTimer starts from, timer holds the current one, and isRunning decides whether the
 * start button pauses or starts. updateCountdownText renders remainingMillis as mm:ss, and
 * onDestroy cancels any timer that was created.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import p2.b3_2;
import p2.c3_2;
import p2.g0;
import p2.j_2;
import p2.n_2;
import p2.p_2;
import p2.s2_2;

import pl.droidsonroids.gif.GifImageView;

import app.core.sz;
import app.core.vw;
import app.core.y50;

import workout.ExerciseItem;
import workout.ExerciseTimer;
import workout.NativeAdHandler;

public class Increase_Activity extends Activity {
    public GifImageView gifView;
    public TextView countdownText;
    /**
     * Starting and reset value of 60,000 ms, which updateCountdownText shows as "01:00", the same
     * duration MainActivity gives every item.
     */
    public long remainingMillis =  60000;
    public CountDownTimer timer;
    public Button startButton, resetButton;
    /**
     * True from a Start click until the next pause click; it picks which branch the start button
     * handler takes.
     */
    public boolean isRunning;
    public ImageView backImageView;
    public int position;
    /**
     * Seventeen entries in the same order as the seventeen items MainActivity adds, so "pos" must
     * be 0 to 16; any other value throws ArrayIndexOutOfBoundsException when onCreate sets the
     * description text.
     */
    public String[] title_short_discription = {"1. Stand with feet a little wider than shoulder width apart.Raise your hands overhead with palms up toward theceiling.Use one of your hands to grab the other. Bend your body side to side.","1. Stand with feet shoulder-width apart, holding a medium-to-heavy dumbbell in your right hand. Engage your core and bend at your waist to the right toward the floor. Let the weight guide you down slowly. Pulling from your core, bring your body back to start position.",
            "1. Hold both rope handles in one hand and swing the rope to develop a feel for the rhythm.2. Next, without using the rope, practice jumping.3. Finally, put the two together. You ll probably do well to jump continuously for one minute.","A dip is an upper-body strength exercise. Narrow, shoulder-width dips primarily train the triceps, with major synergists being the anterior deltoid, the pectoralis muscles (sternal, clavicular, and minor), and the rhomboid muscles of the back (in that order)","1.Start in the squat position, then jump up using your abdominal muscles for strength. This exercise works.","Stand with your feet wider than hip distance with your toes facing forward.Interlace your hands behind your back and open your chest.Engage your leg muscles and keep a slight bend in your knees.Hinge at the hips to fold forward, bringing your arms over your head toward the floor.Allow your head to hang down and tuck your chin in slightly to your chest.Remain in this pose for up to 1 minute.",
            "1.Simple Long Jump(25 Time)","1.Stand upright with your legs together, arms at your sides.","1.Get into a plank position, making sure to distribute your weight evenly between your hands and your toes.\n" +
            "2. Check your form\u2014your hands should be about shoulder-width apart, back flat, abs engaged, and head in alignment.\n" +
            "3. Pull your right knee into your chest as far as you can.4. Then switch, pulling that knee out and bringing the other knee in.5. Keeping your hips down, run your knees in and out as far and as fast as you can. Alternate inhaling and exhaling with each leg change.","1. Tighten your abdominal and buttock muscles.Raise your hips up to create a straight line from your knees to shoulders. Squeeze your core and try to pull your belly button back toward your spine. Slowly raise and extend one leg while keeping your pelvis raised and level.\n5. Hold. Return to the starting position with knees bent. Perform the lift with the other leg.",
            "1. Hold both rope handles in one hand and swing the rope to develop a feel for the rhythm.2. Next, without using the rope, practice jumping.3. Finally, put the two together. You ll probably do well to jump continuously for one minute.",
            "1. Sitting tall through spine.2. straighten legs on Mat shoulder distance apart.3. feet flexed. Arms reach forward.4. parallel to the Mat with palms facing down.",
            "1. Hold a set of dumbbells in each hand and stand on the edge of a step.2. Shift weight to right foot and lift left foot or cross it behind right ankle.3. Balancing on the ball of your right foot.4. lift right heel and pause then lower.4. Do 3 sets of 15 reps on each leg.",
            "1. Lie facedown on the floor with your arms extended in front of you and your legs extended behind you.2. In one movement, engage your glutes and lower back to raise your arms, legs, and chest off the floor.3. Hold for a count, then slowly return to the starting position.",
            "1. Lie on your back and lift your legs and arms up so they are extended toward the ceiling.2. Lift your upper back off the floor, reaching your hands toward your feet.3. Lower your legs toward the floor while reaching your arms overhead. 4. keeping your shoulders off the mat and lower back pressed into the mat.5. Repeat the crunch motion to complete one rep.",
            "1. Grab the pullup bar with your palms down (shoulder-width grip).2. Hang to the pullup-bar with straight arms and your legs off the floor.3. Pull yourself up by pulling your elbows down to the floor.4. Go all the way up until your chin passes the be bar.5. Lower yourself until your arms are straight.","Strengthens your core.Reduces the risk of injury.Crushes calories.Strengthens the muscles of your lower body.Boosts athletic ability and strength.Variety helps with motivation.Can be done anywhere."};


        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_increase1);
            s2_2.c().d(this,null);
            String adUnitId = getResources().getString(R.string.native_key);
            // Build the native ad loader and request an ad
            n_2 clientFactory = p_2.f.b;
            vw adapterCreator = new vw();
            g0 adLoaderBuilder = new j_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            NativeAdHandler nativeAdHandler = new NativeAdHandler(this);
            // A RemoteException while attaching the NativeAdHandler listener is only logged; the
            // loader is still built and the request still sent, without that listener.
            try {
                adLoaderBuilder.X3(new sz(nativeAdHandler));
            } catch (RemoteException e) {
                y50.h("Failed to add google native ad listener", e);
            }
            i2.e_2 adLoader;
            // If building fails, a fallback loader made from b3_2 and c3_2 is used instead, so
            // adLoader is assigned on both paths and the request below runs either way.
            try {
                adLoader = new i2.e_2(this, adLoaderBuilder.b());
            } catch (RemoteException e) {
                y50.e("Failed to build AdLoader.", e);
                adLoader = new i2.e_2(this, new b3_2(new c3_2()));
            }
            adLoader.a(new i2.f_2(new i2.f_2.a_2()));
            // The intent must carry an ExerciseItem under "Example Item". Without it item is
            // null and reading its fields below throws NullPointerException.
            ExerciseItem item = getIntent().getParcelableExtra("Example Item");
            // A missing "pos" extra falls back to 0, the first description.
            position = getIntent().getIntExtra("pos",0);
            gifView = findViewById(R.id.gif);
            startButton = findViewById(R.id.sart);
            countdownText = findViewById(R.id.textview_countdown_07);
            resetButton = findViewById(R.id.reset);
            backImageView = findViewById(R.id.backImage);

            gifView.setImageResource(item.imageResource);
            TextView textView1 = findViewById(R.id.text_view1);
            textView1.setText(item.title);

            // The description comes from the array, not from the item, so it depends only on
            // position.
            TextView textView2 = findViewById(R.id.text_view2);
            textView2.setText(title_short_discription[position]);


            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pause branch: it cancels the running timer, puts the label back to "Start"
                    // and reveals reset; this handler does not change remainingMillis, so the next
                    // Start builds its timer from whatever value it holds then.
                    if (isRunning) {
                        timer.cancel();
                        isRunning = false;
                        startButton.setText("Start");
                        resetButton.setVisibility(View.VISIBLE);
                    } else {
                        // CountDownTimer has no resume, so every start creates a new ExerciseTimer
                        // from remainingMillis; reset is hidden while it runs.
                        timer = new ExerciseTimer(Increase_Activity.this, remainingMillis).start();
                        isRunning = true;
                        startButton.setText("pause");
                        resetButton.setVisibility(View.INVISIBLE);
                    }
                }
            });
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the value back to 60,000 ms and redraws "01:00" at once; no timer is
                    // cancelled here, and only the pause branch, which has already cancelled the
                    // timer, makes this button visible.
                    remainingMillis = 60000;
                    updateCountdownText();
                    resetButton.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    Toast.makeText(Increase_Activity.this, "Restart", Toast.LENGTH_SHORT).show();
                }
            });
            backImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the system back handling, which finishes the activity by
                    // default, so onDestroy then cancels the timer.
                    onBackPressed();
                }
            });
            // Draws the initial 60,000 ms as "01:00" before any Start click.
            updateCountdownText();
        }

    /**
     * Back or a rotation destroys this screen, and its countdown stops with it.
     */
    @Override
    public final void onDestroy() {
        // timer stays null until the first Start click, so this check covers leaving without ever
        // starting.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    // funtion to update contdown text

    public final void updateCountdownText() {
        // Integer division truncates: 59,999 ms gives 59 seconds and 0 minutes, shown as "00:59";
        // 90,500 ms gives 90 seconds, so 1 minute and 30 seconds, shown as "01:30". %02d pads each
        // part to two digits.
        int seconds = (int) (remainingMillis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
