package com.evdenor.myplaybook.expertPick.model

/** One of the user's saved expert lists: its id, title, description and expert ids. */
class CustomExpertListItem(
    val id: String?,
    val title: String?,
    val description: String?,
    val experts: ArrayList<String>
)
