package com.evdenor.myplaybook.autoPilotPushNotifications.viewmodel

import androidx.lifecycle.ViewModel
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.TeamData
import com.evdenor.myplaybook.autoPilotPushNotifications.AutoPilotPushNotificationSubmitErrors
import com.evdenor.myplaybook.autoPilotPushNotifications.model.data.AutoPilotPushNotificationSubmitResponse
import com.evdenor.myplaybook.autoPilotPushNotifications.model.repo.AutoPilotPushNotificationRepo
import com.evdenor.myplaybook.commonRepos.PlayerRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AutoPilotPushNotificationViewModel @Inject constructor(
    val autoPilotPushNotificationRepo: AutoPilotPushNotificationRepo,
    val teamData: TeamData,
    val userRepo: UserRepo,
    val playerRepo: PlayerRepo,
) : ViewModel() {

    /**
     * Response of the auto pilot lineup submission
     */
    private val _submitLineupResp = MutableStateFlow<AutoPilotPushNotificationSubmitResponse?>(null)
    val submitLineupResp: StateFlow<AutoPilotPushNotificationSubmitResponse?> =
        _submitLineupResp

    /**
     * User's auto pilot lineup
     */
    private val _newStarterList = MutableStateFlow<List<Player>>(listOf())
    val newStarterList: StateFlow<List<Player>> =
        _newStarterList

    /**
     * Bench list
     */
    private val _benchList = MutableStateFlow<List<Player>>(listOf())
    val benchList: StateFlow<List<Player>> =
        _benchList

    /**
     * Bench summary per player
     */
    private val _benchSummaryMap = MutableStateFlow<Map<Player, String>>(mapOf())
    val benchSummaryMap: StateFlow<Map<Player, String>> =
        _benchSummaryMap

    /**
     * Notify the activity to close the AutoPilot push notification page
     */
    private val _doCloseEvent = MutableSharedFlow<Unit>(replay = 1)
    val doCloseEvent: SharedFlow<Unit> = _doCloseEvent

    /**
     * The close event is emitted before the stored notification is cleared.
     */
    suspend fun emitCloseEvent() {
        _doCloseEvent.emit(Unit)
        // remove the AutoPilot push notification after closing out the activity
        autoPilotPushNotificationRepo.updateAutoPilotPushNotification(null)
    }

    private val _showLoadingState = MutableStateFlow(false)
    val showLoadingState: StateFlow<Boolean> = _showLoadingState

    fun showLoadingState(state: Boolean) {
        _showLoadingState.value = state
    }

    /**
     * Launch player card
     */
    private val _playerCardToShow = MutableSharedFlow<Player>(replay = 1)
    val playerCardToShow: SharedFlow<Player> = _playerCardToShow

    suspend fun emitShowPlayerCard(player: Player) {
        _playerCardToShow.emit(player)
    }

    /**
     * User's auto pilot lineup
     */
    private val _startPlayersMap = MutableStateFlow<Map<String, String>>(mapOf())
    val startPlayersMap: StateFlow<Map<String, String>> =
        _startPlayersMap

    private val _submitMode = MutableStateFlow<String>("")
    val submitMode: StateFlow<String> = _submitMode

    private val _positions = MutableStateFlow<String>("")
    val positions: StateFlow<String> =
        _positions

    /**
     * Error emitter for submission errors
     */
    private val _errorEmitter =
        MutableSharedFlow<AutoPilotPushNotificationSubmitErrors>(replay = 1)
    val errorEmitter: SharedFlow<AutoPilotPushNotificationSubmitErrors> = _errorEmitter

    /**
     * Launch sleeper event
     */
    private val _launchSleeperEvent = MutableSharedFlow<Unit>(replay = 1)
    val launchSleeperEvent: SharedFlow<Unit> = _launchSleeperEvent

    // When the view model starts, call functions to initialize data stateFlows
    init {
        // These read the stored notification once. The flows do not change if it is updated later,
        // unless the getters are called again.
        getNewStarterList()
        getBenchList()
        getPlayerPositionsAndStartSummary()
        getBenchSummary()
        getSubmitMode()
    }

    fun getNewStarterList() {
        _newStarterList.value = autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.new_starters?.let {
                // Empty or non-numeric ids are skipped. Ids with no stored player are
                // dropped by filterNotNull.
                it.split(",").map { playerId ->
                    playerId.toIntOrNull()?.let { id -> playerRepo.getPlayer(id) }
                }.filterNotNull()
            } ?: listOf()
    }

    /**
     * Get the user's complete roster and then the current lineup from the autoPilot
     * push notification will get subtracted from it to get the bench list
     */
    fun getBenchList() {
        // toIntOrNull drops empty slots, so empty lineup positions do not change the bench.
        val currentLineup: List<Int> = autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.start?.split(",")?.mapNotNull {
                it.toIntOrNull()
            } ?: listOf()
        _benchList.value = teamData.currentLeague.myTeamPlayers.filter { playerId ->
            !currentLineup.contains(playerId)
        }.mapNotNull { benchPlayerId ->
            playerRepo.getPlayer(benchPlayerId)
        }
    }

    fun getPlayerPositionsAndStartSummary() {
        val newStartingLineupMap = mutableMapOf<String, String>()
        // Numbers the placeholder keys for empty start entries, so two empty slots do not collide
        // on the same map key.
        var emptyPlayerId = 0
        // get all the player ids from the new starting lineup
        val playerIds: List<String> = autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.start?.split(",")?.map {
                // if playerId is empty, replace it with a unique identifier, so that we don't keep
                // overwriting the entire list values
                if(it.isEmpty()) {
                    "EMPTY_${emptyPlayerId++}"
                } else it
            } ?: listOf()
        // get all the player positions from the new starting lineup
        var counter = 0
        autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.positions?.split(",")?.forEach { position ->
                if (position != "BN")  {
                    // Each non-"BN" position takes the next start entry in order, so start must
                    // hold at least as many entries as there are non-bench positions. For
                    // positions "QB,RB,BN,WR" and start "10,,12" the map is {10=QB, EMPTY_0=RB,
                    // 12=WR}.
                    newStartingLineupMap[playerIds[counter]] = position
                    ++counter
                }
            }
        _startPlayersMap.value = newStartingLineupMap
    }

    fun getBenchSummary() {
        val newStartingLineupMap = mutableMapOf<Player, String>()
        // Every bench player first gets an empty summary. Entries from bench_reasons then
        // overwrite it.
        autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.bench?.split(",")?.forEach { playerId ->
                playerId.toIntOrNull()?.let { id -> playerRepo.getPlayer(id) }?.let { player ->
                    newStartingLineupMap[player] = ""
                }
            }
        // The elvis binds tighter than '>', so this is (length ?: 0) > 0. It skips an empty
        // string, which would otherwise split into [""] and fail toInt.
        if (autoPilotPushNotificationRepo
                .getAutoPilotPushNotification()?.bench_reasons?.length ?: 0 > 0
        ) {
            autoPilotPushNotificationRepo
                .getAutoPilotPushNotification()?.bench_reasons?.split(Regex(",(?=\\d+:)"))?.forEach { notes ->
                    // split to get player id
                    val playerDetails = notes.split(":")
                    // Each bench_reasons entry reads "id:reason", and entries are cut only at a ','
                    // that an id follows, so a ',' inside a reason stays. An entry without a numeric
                    // id of a known player, or without a reason, is skipped. Text after a second ':'
                    // is dropped.
                    val player = playerDetails[0].toIntOrNull()?.let { playerRepo.getPlayer(it) } ?: return@forEach
                    // add summary of why player is in bench
                    newStartingLineupMap[player] = playerDetails.getOrNull(1) ?: return@forEach
                }
        }
        _benchSummaryMap.value = newStartingLineupMap
    }

    fun getSubmitMode() {
        _submitMode.value = autoPilotPushNotificationRepo
            .getAutoPilotPushNotification()?.submit_mode ?: ""
    }

    /**
     * Trigger event to launch sleeper
     */
    suspend fun emitGoToSleeperEvent(event: Unit) {
        _launchSleeperEvent.emit(event)
    }

    /**
     * Submit auto pilot lineup
     */
    suspend fun submitLineup() {
        showLoadingState(true)
        val response = autoPilotPushNotificationRepo.submitAutoPilotLineup(
            leagueKey = teamData.currentLeague.pf_key,
            apiKey = userRepo.getUserEntity()?.apikey ?: "",
            // send the revert lineup when there is one, else the start lineup
            start = if (autoPilotPushNotificationRepo.getAutoPilotPushNotification()?.revertLineup.isNullOrEmpty()) {
                    autoPilotPushNotificationRepo.getAutoPilotPushNotification()?.start ?: ""
                } else {
                    autoPilotPushNotificationRepo.getAutoPilotPushNotification()?.revertLineup ?: ""
                },
            positions = startPlayersMap.value.values.joinToString(",")
        )
        if (!response.isSuccessful) {
            showLoadingState(false)
            return _errorEmitter.emit(AutoPilotPushNotificationSubmitErrors.NETWORK_CALL_FAILED)
        }

        _submitLineupResp.value = response.body()
        // Loading is turned off only when an error is returned. A successful submit leaves it on.
        if (response.body()?.error.orEmpty().isNotEmpty()) showLoadingState(false)
        when (response.body()?.error) {
            "league" -> return _errorEmitter.emit(
                AutoPilotPushNotificationSubmitErrors.LEAGUE
            )

            "SubmitLineupFailed" -> return _errorEmitter.emit(
                AutoPilotPushNotificationSubmitErrors.SUBMIT_LINEUP_FAILED
            )

            "login" -> return _errorEmitter.emit(AutoPilotPushNotificationSubmitErrors.LOGIN)
            "SubmitLineupException" -> return _errorEmitter.emit(
                AutoPilotPushNotificationSubmitErrors.SUBMIT_LINEUP_EXCEPTION
            )

            "password" -> return _errorEmitter.emit(
                AutoPilotPushNotificationSubmitErrors.PASSWORD
            )
        }
        // Error codes not matched above still produce GENERAL_ERROR. An empty or null error emits
        // nothing.
        if (response.body()?.error.orEmpty().isNotEmpty()) {
            _errorEmitter.emit(AutoPilotPushNotificationSubmitErrors.GENERAL_ERROR)
        }
    }
}
