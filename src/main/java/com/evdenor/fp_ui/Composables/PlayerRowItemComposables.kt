/*
 * Draws the parts of one player row in Jetpack Compose: a pill-shaped action button, a short news
 * line, opponent and kickoff info, a consensus ranking, a five-star matchup rating, the player's
 * name and detail line, and a photo with a position badge. Each function is stateless and builds
 * its UI only from its parameters plus app resources (strings, colours, Roboto fonts and
 * drawables). None of them calls another, so the caller arranges them in a row. Where a column has
 * a fixed width, that width is kept even when its content is hidden, so the columns of empty and
 * filled rows line up.
 */
package com.evdenor.fp_ui.Composables

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

import java.text.SimpleDateFormat
import java.util.Date

import com.evdenor.fp_ui.R

/**
 * The functions sit in the companion object, so callers reach them as
 * PlayerRowItemComposables.Name(...) without creating an instance. The class holds no state.
 */
class PlayerRowItemComposables {
    companion object {
        @Composable
        fun ConfirmTextButton(
            buttonText: String,
            buttonTextColor: Color,
            buttonColor: Color,
            onClick: () -> Unit
        ) {
            // Modifier order matters. The 15dp padding comes first, so it is an outer margin
            // around a full-width, 50dp-high button. The clip comes last and rounds that 50dp box
            // with a 25dp radius, which is half its height, so both ends form full semicircles.
            TextButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .clip(RoundedCornerShape(25.dp)),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = buttonColor
                ),
            ) {
                Text(
                    text = buttonText,
                    style = TextStyle(
                        color = buttonTextColor,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(resId = R.font.roboto_bold)
                        )
                    )
                )
            }
        }

        @Composable
        fun NewsItem(
            news: String? = "",
            colorRes: Int,
            fontFamily: FontFamily
        ) {
            // A null news value shows as empty text. The start padding sits outside the 220dp
            // width and the end padding sits inside it, so the text gets 210dp. Longer news is cut
            // after two lines with an ellipsis.
            Text(
                text = news ?: "",
                modifier = Modifier
                    .padding(start = 15.dp)
                    .width(220.dp)
                    .padding(end = 10.dp),
                style = TextStyle(
                    color = colorResource(id = colorRes),
                    fontSize = 14.sp,
                    fontFamily = fontFamily
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        @SuppressLint("SimpleDateFormat")
        @Composable
        fun OpponentComposable(
            location: String? = "",
            kickoffTime: Date?,
            emptySlot: Boolean = false,
            gameLocationString: String
        ) {
            // A null kickoff gives an empty time string. Otherwise the "EEE ha" pattern gives the
            // day abbreviation and the hour with its AM/PM marker and no space between them. The
            // replace calls then lower-case the marker, so a Sunday 1 PM kickoff reads "Sun 1pm".
            val time = if (kickoffTime != null) {
                val format = SimpleDateFormat("EEE ha")
                format.format(kickoffTime)
                    .replace("AM", "am")
                    .replace("PM", "pm")
            } else {
                ""
            }
            Column(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .wrapContentHeight()
                    .width(60.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The location text itself is never displayed; it only picks the branch. Null
                // means a bye, which shows the bye string unless emptySlot is set, in which case
                // the 60dp column stays blank. Any non-null location, including the default empty
                // string, shows gameLocationString over the time.
                if (location == null) {
                    if (!emptySlot) {
                        Text(
                            text = stringResource(id = R.string.bye),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontFamily = FontFamily(
                                    Font(resId = R.font.roboto_medium)
                                )
                            )
                        )
                    }
                } else {

                    Text(
                        text = gameLocationString,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.roboto_medium)
                            )
                        )
                    )
                    // The time Text is composed even when the time string is empty, so a null
                    // kickoff leaves just the location label visible.
                    Text(
                        text = time,
                        modifier = Modifier.padding(start = 2.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_grey),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.roboto)
                            )
                        )
                    )
                }
            }
        }

        @Composable
        fun ExpertConsensusRankings(emptySlot: Boolean, ranking: Int? = 0, rankingString: String) {
            Column(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .wrapContentHeight()
                    .width(60.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With emptySlot set, neither text is drawn, but the 60dp column still reserves
                // its space in the row.
                if (!emptySlot) {
                    // The ranking only decides what is shown. A null or 0 ranking shows "-", and
                    // any other value, for example 12, shows the caller's preformatted
                    // rankingString.
                    Text(
                        text = if (ranking == null || ranking == 0) {
                            "-"
                        } else {
                            rankingString
                        },
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.roboto_medium)
                            )
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.ecr),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_grey),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.roboto)
                            )
                        )
                    )
                }
            }
        }

        @Composable
        fun MatchupStars(stars: Int? = 0) {
            Column(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .wrapContentHeight()
                    .width(100.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null stars value hides both the stars and the matchup label. The default of 0
                // draws five grey stars.
                if (stars != null) {
                    // Yellow stars plus grey stars make five in total. For example, 3 stars draws
                    // three yellow and two grey. A value above 5 draws that many yellow stars and
                    // no grey, because `0 until` a negative bound is an empty range.
                    val starsLeft = 5 - stars
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        for (i in 0 until stars) {
                            Image(
                                painter = painterResource(R.drawable.ic_yellow_star),
                                contentDescription = "sos stars",
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.None
                            )
                        }
                        if (stars != 5) {
                            for (i in 0 until starsLeft) {
                                Image(
                                    painter = painterResource(R.drawable.ic_grey_star),
                                    contentDescription = "sos stars",
                                    modifier = Modifier.size(20.dp),
                                    contentScale = ContentScale.None
                                )
                            }
                        }
                    }
                    Text(
                        text = stringResource(id = R.string.matchup),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_grey),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(resId = R.font.roboto)
                            )
                        )
                    )
                }
            }
        }

        @Composable
        fun PlayerDetailComposable(
            playerName: String? = null,
            playerTeam: String? = null,
            playerPosition: String? = null,
            byeWeek: String? = null
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .width(140.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // This bold style is kept in a local value because only the name line uses it. The
                // detail line below builds its own regular-weight grey style.
                val style = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(resId = R.font.roboto_bold)
                    ),
                    textAlign = TextAlign.Start
                )
                // A null name shows the literal "Empty". No maxLines is set, so a long name may
                // wrap instead of being cut.
                Text(
                    text = playerName ?: "Empty",
                    style = style,
                    overflow = TextOverflow.Ellipsis
                )
                // The detail line depends only on the team. With a null or empty team the whole
                // line is skipped, even if the position or bye week is set. With a team, a missing
                // position or bye week is passed as an empty string into the string resource's
                // format arguments.
                val detail = if (!playerTeam.isNullOrEmpty()) {
                    stringResource(
                        R.string.player_detail,
                        playerTeam,
                        playerPosition ?: "",
                        byeWeek ?: ""
                    )
                } else {
                    ""
                }
                // The check on the built string, rather than on the inputs, keeps an empty Text
                // from taking up vertical space under the name.
                if (detail.isNotEmpty()) {
                    Text(
                        text = detail,
                        style = TextStyle(
                            color = colorResource(R.color.text_grey),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.roboto)),
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }

        @OptIn(ExperimentalGlideComposeApi::class)
        @Composable
        fun PlayerImageAndPositionComposable(
            imageUrl: String? = "",
            positionParam: String? = "",
            marginStart: Dp = 0.dp,
            marginTop: Dp = 0.dp,
            isFlexPosition: Boolean,
            positionColor: Color
        ) {
            // Flex slots are labelled FLX, or SFLX when the slot also takes a QB
            val position = if (isFlexPosition) {
                // The QB match is case-sensitive and looks for a substring. For example,
                // "RB/WR/TE/QB" gives SFLX, while "qb" or a null position gives FLX. Non-flex
                // slots pass positionParam through unchanged, and a null value later shows as an
                // empty badge.
                if (positionParam?.contains("QB", ignoreCase = false) == true) {
                    "SFLX"
                } else {
                    "FLX"
                }
            } else {
                positionParam
            }
            // The box is fixed at 65dp. The margins are applied as padding inside it, so they
            // shift and shrink the photo while the badge stays pinned to the box's bottom-start
            // corner.
            Box(
                modifier = Modifier
                    .background(color = Color.Transparent, RoundedCornerShape(12.dp))
                    .size(65.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Glide loads imageUrl into the clipped image. The same generic player drawable is
                // shown both while loading and on failure, so the slot never shows a blank square.
                GlideImage(
                    model = imageUrl,
                    contentDescription = "Player Image",
                    modifier = Modifier
                        .padding(
                            start = marginStart,
                            top = marginTop
                        )
                        .fillMaxSize()
                        .clip(RoundedCornerShape(12.dp)),
                    loading = placeholder(R.drawable.ic_waiver_central_basic_player_ic),
                    failure = placeholder(R.drawable.ic_waiver_central_basic_player_ic)
                )

                // The badge is white bold 12sp text on the caller's positionColor. Only its
                // bottom-start corner is rounded (5dp), and it has 2dp padding on each side.
                // wrapContentSize sizes the badge to its text rather than to the 65dp box.
                Text(
                    text = position ?: "",
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .wrapContentSize()
                        .background(
                            color = positionColor,
                            RoundedCornerShape(topStart = 0.dp, bottomStart = 5.dp)
                        )
                        .padding(start = 2.dp, end = 2.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_bold))
                    )
                )
            }
        }
    }
}
